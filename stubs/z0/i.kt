// Stand-in: the shrunk name of ComposeUiNode.Companion: the node factory and the node setters.
package z0

/** The node factory and setters. */
object i {
    /** Constructor. */
    @JvmField val b = n_2 { UiNode("layout") }

    /** SetResolvedCompositionLocals. */
    @JvmField val e = h_2 { node, value -> node.props["locals"] = value }

    /** SetMeasurePolicy. */
    @JvmField val f = h_2 { node, value -> node.props["measurePolicy"] = value }

    /** SetModifier. */
    @JvmField val c = h_2 { node, value -> node.props["modifier"] = (value as e0.r_2).modifier }

    /** SetCompositeKeyHash. */
    @JvmField val i = h_2 { node, value -> node.props["keyHash"] = value }
}
