// Stand-in: the shrunk name of EmojiCompat's EmojiSpan.
package androidx.emoji2.text;

/** A span that draws one emoji. */
public class v_2 {
    public final u_2 emoji;

    public v_2(u_2 emoji) {
        this.emoji = emoji;
    }
}
