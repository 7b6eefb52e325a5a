// Stand-in: an invented platform-dependent helper (API 28 and up); its state is all the code uses.
package platform;

/** The API 28+ variant. */
public class ModernVariant {
    public final int kind;

    public ModernVariant(int kind) {
        this.kind = kind;
    }
}
