// Stand-in: the shrunk name of Compose's LayoutNode (the Compose runtime is not rebuilt).
package androidx.compose.ui.node;

/** A layout node. */
public class a_2 {
    public Object modifier;

    /** setModifier. */
    public void S(Object modifier) {
        this.modifier = modifier;
    }
}
