// Stand-in: the invented name of one slot's entry in an item array.
package app.items;

/** An entry of an item array. */
public class ItemEntry {
}
