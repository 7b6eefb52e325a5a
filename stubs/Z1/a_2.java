// Stand-in: the shrunk name of Lottie's KeyframesWrapper.
package Z1;

/** A keyframe list. */
public interface a_2 {
    boolean isEmpty();

    boolean k(float progress);

    boolean j(float progress);

    t3.a_2 a();

    float d();

    float p();

    boolean q();
}
