// Stand-in: the invented name of the progress-view library's click listener.
package app.progress;

/** Told a highlight's new state. */
public interface ProgressClickListener {
}
