// Stand-in: the shrunk name of Lottie's Keyframe.
package t3;

/** A keyframe. */
public class a_2 {
}
