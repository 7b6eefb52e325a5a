// Stand-in: the invented name of a photo view's zoom attacher: its scale matrix, applied to its image view.
package app.photo;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Zooms an image view through a matrix. */
public class ZoomAttacher {
    public final ImageView view;
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 3.0f;

    public ZoomAttacher(ImageView view) {
        this.view = view;
    }

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyScaleMatrix() {
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(scaleMatrix);
    }
}
