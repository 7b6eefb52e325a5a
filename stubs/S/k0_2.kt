// Stand-in: the shrunk name of Compose's CompositionLocalMap.
package S

/** The composition-local values in force where a node is emitted. */
class k0_2(val values: Map<CompositionLocal<*>, Any?>)
