// Stand-in: the shrunk name of the UI toolkit's placement scope, in which a layout's placement block runs; its
// static helpers place a placeable (recorded on it).
package x0;

/** The scope a placement block is given. */
public class S_2 {
    /** place(x, y, zIndex). */
    public static void c(T_2 placeable, int x, int y, float zIndex) {
        placeable.place(x, y, zIndex, null);
    }

    /** place(packed offset, zIndex). */
    public static void e(T_2 placeable, long offset, float zIndex) {
        placeable.place((int) (offset >> 32), (int) offset, zIndex, null);
    }

    /** placeWithLayer(x, y, zIndex, layer). */
    public static void j(T_2 placeable, int x, int y, float zIndex, Object layerBlock) {
        placeable.place(x, y, zIndex, layerBlock);
    }

    /** placeWithLayer(x, y, layer) in a scope. */
    public static void k(S_2 scope, T_2 placeable, int x, int y, Object layerBlock, int mask) {
        placeable.place(x, y, 0.0f, layerBlock);
    }
}
