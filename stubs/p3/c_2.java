// Stand-in: a shrunk holder of two values (A, B): Lottie's font-asset name pair (kind 18), and Compose's typeface
// cache, whose A is the lock and B the LRU.
package p3;

/** Two values. */
public class c_2 {
    public Object A;
    public Object B;

    public c_2(int kind) {
    }
}
