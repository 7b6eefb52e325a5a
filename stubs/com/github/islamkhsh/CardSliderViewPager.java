// Stand-in: the card slider's pager, a plain frame.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view of the right kind for the layouts and casts. */
public class CardSliderViewPager extends FrameLayout {
    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
