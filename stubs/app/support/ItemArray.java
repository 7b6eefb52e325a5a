// Stand-in: the invented name of a fixed array of item entries.
package app.support;

import app.items.ItemEntry;

/** An array of item slots. */
public class ItemArray {
    public final ItemEntry[] items;

    public ItemArray(ItemEntry[] items) {
        this.items = items;
    }
}
