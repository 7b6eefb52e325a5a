// Stand-in: the shrunk name of WindowInsetsCompat; wraps it.
package androidx.core.view;

/** Window insets: a() bottom, b() left, c() right, d() top; f() replaces the system-window insets. */
public class L0_2 {
    public final Impl a;
    final WindowInsetsCompat insets;

    public L0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public L0_2 f(int left, int top, int right, int bottom) {
        return new L0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    /** The insets' implementation; n() tells whether they were consumed. */
    public class Impl {
        public boolean n() {
            return insets.isConsumed();
        }
    }
}
