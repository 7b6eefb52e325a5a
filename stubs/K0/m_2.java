// Stand-in: the shrunk name of Compose's PlatformTypefaces.
package K0;

import android.graphics.Typeface;

/** Finds platform typefaces. */
public interface m_2 {
    Typeface g(k_2 weight, int style);

    Typeface l(l_2 family, k_2 weight, int style);
}
