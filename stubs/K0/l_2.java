// Stand-in: the shrunk name of Compose's GenericFontFamily.
package K0;

/** A generic font family by name. */
public class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
