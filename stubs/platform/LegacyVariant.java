// Stand-in: an invented platform-dependent helper (before API 28); its state is all the code uses.
package platform;

/** The pre-API 28 variant. */
public class LegacyVariant {
    public final int kind;

    public LegacyVariant(int kind) {
        this.kind = kind;
    }
}
