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
}
