// Runs once a trusted web activity has launched.
package app.click;

/** A launch's completion. */
public interface LaunchCallback extends Runnable {
}
