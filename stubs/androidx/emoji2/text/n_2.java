// Stand-in: the shrunk name of EmojiCompat's EmojiProcessCallback.
package androidx.emoji2.text;

/** Told each emoji found in a text; gives the processing result. */
public interface n_2 {
    boolean b(CharSequence text, int start, int end, u_2 emoji);

    Object getResult();
}
