// Stand-in: the invented name of the layout a pointer hit path is tracked in.
package layout;

/** The root a pointer tracker works in. */
public class Session {
}
