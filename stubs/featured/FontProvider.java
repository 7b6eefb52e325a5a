// Stand-in: the invented name of the emoji font-provider lookup; no provider is installed here.
package featured;

import android.content.Context;

/** A found font provider and its loader (a). */
public class FontProvider {
    public androidx.emoji2.text.p_2 a;

    public static FontProvider create(Context context) {
        return null;
    }
}
