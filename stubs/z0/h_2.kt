// Stand-in: the shrunk type of a node setter (ComposeUiNode.SetMeasurePolicy and its kin).
package z0

/** Sets a value on a node. */
fun interface h_2 {
    fun invoke(node: UiNode, value: Any?)
}
