// Stand-in: the voice-record panel, a plain layout.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A view of the right kind for the layouts and casts. */
public class RecordView extends RelativeLayout {
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
