// Stand-in: the invented name of a custom-tabs session.
package browser;

/** A browser tab session. */
public class TabSession {
}
