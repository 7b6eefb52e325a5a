// A text that is cut short; a tap (ViewClickDispatcher kind 12) marks it as clicked.
package com.tornevo.core.utils;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;

/** A shortened text. */
public class SeeMoreTextView extends AppCompatTextView {
    public SeeMoreTextView(Context context) {
        super(context);
    }
}
