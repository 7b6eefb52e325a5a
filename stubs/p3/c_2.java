// Stand-in: a shrunk class of Lottie's holding two values (A, B); kind 18 is the font-asset manager's name pair.
package p3;

/** Two values. */
public class c_2 {
    public Object A;
    public Object B;

    public c_2(int kind) {
    }
}
