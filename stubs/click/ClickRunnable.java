// Stand-in: an invented completion runnable.
package click;

/** Runs when a launch completed. */
public interface ClickRunnable extends Runnable {
}
