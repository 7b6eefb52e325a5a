// Stand-in: the voice-record button, a plain image.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** A view of the right kind for the layouts and casts. */
public class RecordButton extends AppCompatImageView {
    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
