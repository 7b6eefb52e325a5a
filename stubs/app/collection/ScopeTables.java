// Stand-in: the invented name of the UI toolkit's scatter-table constants.
package app.collection;

/** Table constants. */
public final class ScopeTables {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL};

    private ScopeTables() {
    }
}
