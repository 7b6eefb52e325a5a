// Stand-in: an invented marker interface whose members the build dropped.
package dispatch;

/** Marks a dispatcher. */
public interface Dispatchable {
}
