// Stand-in: the shrunk name of Compose's FontWeight.
package K0;

/** A font weight (z). */
public class k_2 {
    public static final k_2 E = new k_2(400);
    public final int z;

    public k_2(int z) {
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).z == z;
    }

    @Override
    public int hashCode() {
        return z;
    }
}
