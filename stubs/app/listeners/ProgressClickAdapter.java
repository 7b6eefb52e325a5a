// Stand-in: the invented name of the progress-view library's listener made from a Kotlin lambda.
package app.listeners;

import app.progress.ProgressClickListener;
import kotlin.jvm.functions.Function1;

/** Hands the highlight state to a function. */
public class ProgressClickAdapter implements ProgressClickListener {
    public final Function1<Boolean, Object> callback;

    public ProgressClickAdapter(Function1<Boolean, Object> callback) {
        this.callback = callback;
    }
}
