// Stand-in: the shrunk name of AndroidX's ResourcesCompat; hands on to it.
package k1;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;

/** a: a drawable of the theme. */
public final class h_2 {
    private h_2() {
    }

    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
