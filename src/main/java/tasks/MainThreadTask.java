package tasks;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

/** Shows, on the main thread, the message of an error that happened in the background. */
public final class MainThreadTask implements Runnable {
    public final int kind;
    private final Context context;
    private final IOException error;

    public MainThreadTask(int kind, Context context, IOException error) {
        this.kind = kind;
        this.context = context;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
