// Stand-in: the shrunk name of Glide's Preconditions, handing on to the real one.
package t4;

import com.bumptech.glide.util.Preconditions;

/** Argument checks. */
public final class e_2 {
    private e_2() {
    }

    /** checkNotNull: returns the value, or throws NullPointerException with the message. */
    public static <T> T c(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
