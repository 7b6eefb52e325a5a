// Stand-in: the layout node the plain composer (S.p_2) builds; it keeps what the setters give it.
package z0

/** A node: its kind, what was set on it, and its children (nodes and texts). */
class UiNode(val kind: String, val text: String? = null) {
    val children = ArrayList<UiNode>()
    val props = LinkedHashMap<String, Any?>()
}
