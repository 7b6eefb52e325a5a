// Stand-in: the shrunk name of SemanticsPropertyReceiver: the semantics properties set on a node.
package D0

/** Semantics properties. */
class v_2 {
    val props = LinkedHashMap<String, Any?>()
}
