// Stand-in: the shrunk name of the factory state of Glide's UnitModelLoader.
package d4;

/** The holder a pass-through loader is built from. */
public class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
