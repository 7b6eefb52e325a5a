// Stand-in: the progress-view library's highlight view: a highlight flag and its click listener.
package com.skydoves.progressview;

import android.content.Context;
import android.view.View;
import app.progress.ProgressClickListener;

/** A view that can show a highlight. */
public class HighlightView extends View {
    private boolean highlighting;
    private ProgressClickListener onProgressClickListener;

    public HighlightView(Context context) {
        super(context);
    }

    public boolean getHighlighting() {
        return highlighting;
    }

    public void setHighlighting(boolean highlighting) {
        this.highlighting = highlighting;
    }

    public ProgressClickListener getOnProgressClickListener() {
        return onProgressClickListener;
    }

    public void setOnProgressClickListener(ProgressClickListener listener) {
        this.onProgressClickListener = listener;
    }
}
