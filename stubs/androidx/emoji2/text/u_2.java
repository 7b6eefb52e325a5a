// Stand-in: the shrunk name of EmojiCompat's TypefaceEmojiRasterizer.
package androidx.emoji2.text;

/** An emoji; c holds its exclusion state bits. */
public class u_2 {
    public int c;
}
