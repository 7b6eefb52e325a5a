// Stand-in: the shrunk name of Compose's LayoutNode (the Compose runtime is not rebuilt).
package androidx.compose.ui.node;

/** A layout node. */
public class a_2 {
}
