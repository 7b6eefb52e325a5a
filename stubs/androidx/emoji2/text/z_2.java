// Stand-in: the shrunk name of EmojiCompat's UnprecomputeTextOnModificationSpannable.
package androidx.emoji2.text;

import android.text.Spannable;
import android.text.SpannableString;

/** A spannable text. */
public class z_2 extends SpannableString {
    public z_2(Spannable text) {
        super(text);
    }
}
