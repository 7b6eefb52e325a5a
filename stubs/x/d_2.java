// Stand-in: the shrunk name of Compose's AnimationState.
package x;

/** A value and its velocity. */
public class d_2 {
    public final float value;
    public final float velocity;

    d_2(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public static d_2 b(float value, float velocity) {
        return new d_2(value, velocity);
    }

    /** tween(duration, delay, easing). */
    public static A_2 s(int duration, int delay, Object easing, int mask) {
        return new A_2(androidx.compose.animation.core.AnimationSpecKt.tween(duration, delay, (androidx.compose.animation.core.Easing) easing));
    }

    /** spring() with its default damping and stiffness. */
    public static A_2 r(float visibilityThreshold, int mask, Object unused) {
        return new A_2(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 1500.0f, null));
    }
}
