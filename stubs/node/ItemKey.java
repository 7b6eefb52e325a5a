// Stand-in: the invented name of a pointer-input node.
package node;

/** A node that takes pointer input. */
public class ItemKey {
}
