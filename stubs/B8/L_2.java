// Stand-in: the shrunk name of OkHttp's Route.
package B8;

/** A connection route. */
public class L_2 {
}
