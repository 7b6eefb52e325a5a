// Stand-in: the floating-action-button library's button (its package-private listener field made public for the click forwarder).
package com.github.clans.fab;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

/** A floating action button. */
public class FloatingActionButton extends ImageButton {
    public View.OnClickListener mClickListener;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
