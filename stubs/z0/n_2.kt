// Stand-in: the shrunk type of a node factory (ComposeUiNode.Constructor).
package z0

/** Makes a node. */
fun interface n_2 {
    fun invoke(): UiNode
}
