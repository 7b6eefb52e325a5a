// Stand-in: the shrunk name of a coroutine continuation.
package A;

/** Where the animation's caller goes on. */
public interface i {
}
