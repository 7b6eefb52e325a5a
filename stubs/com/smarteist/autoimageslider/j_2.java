// Stand-in: the shrunk name of the image slider's page transformer.
package com.smarteist.autoimageslider;

import android.view.View;

/** Transforms a page by its position. */
public interface j_2 {
    void i(View page, float position);
}
