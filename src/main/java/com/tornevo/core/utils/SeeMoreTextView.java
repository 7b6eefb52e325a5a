// A text that is cut short to two lines; a tap (ViewClickDispatcher kind 12) marks it as clicked, which shows it whole.
package com.tornevo.core.utils;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import app.dispatch.ViewClickDispatcher;

/** A shortened text. */
public class SeeMoreTextView extends AppCompatTextView {
    public SeeMoreTextView(Context context) {
        super(context);
        setMaxLines(2);
        setOnClickListener(new ViewClickDispatcher(this, 12));
    }

    /** Shows the whole text once tapped. */
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        if ("textClicked".equals(tag)) {
            setMaxLines(Integer.MAX_VALUE);
        }
    }
}
