// Stand-in: an invented name of a scheduled task handle.
package tasks;

/** A scheduled task. */
public interface Task {
}
