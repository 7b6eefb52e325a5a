package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;

/** The frame a video player is shown in. */
public class YTubePlayerView extends android.widget.FrameLayout {
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
