// Stand-in: the shrunk name of ViewCompat (animate); hands on to ViewPropertyAnimatorCompat.
package androidx.core.view;

import android.view.View;

/** ViewCompat helpers. */
public final class d0_2 {
    /** ViewCompat's per-view registry (here empty). */
    public static final java.util.WeakHashMap<View, Object> a = new java.util.WeakHashMap<>();

    private d0_2() {
    }

    /** onApplyWindowInsets(view, insets). */
    public static L0_2 k(View view, L0_2 insets) {
        return new L0_2(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    /** dispatchApplyWindowInsets(view, insets). */
    public static L0_2 c(View view, L0_2 insets) {
        return new L0_2(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }

    /** setWindowInsetsAnimationCallback(view, callback), when the listener is one. */
    public static void u(View view, Object listener) {
        if (listener instanceof WindowInsetsAnimationCompat.Callback) {
            ViewCompat.setWindowInsetsAnimationCallback(view, (WindowInsetsAnimationCompat.Callback) listener);
        }
    }

    /** animate(view). */
    public static Animation b(View view) {
        return new Animation(ViewCompat.animate(view));
    }

    /** ViewPropertyAnimatorCompat under shrunk member names. */
    public static final class Animation {
        public final ViewPropertyAnimatorCompat animator;

        Animation(ViewPropertyAnimatorCompat animator) {
            this.animator = animator;
        }

        /** alpha. */
        public void a(float value) {
            animator.alpha(value);
        }

        /** cancel. */
        public void b() {
            animator.cancel();
        }

        /** setListener. */
        public void d(ViewPropertyAnimatorListener listener) {
            animator.setListener(listener);
        }
    }
}
