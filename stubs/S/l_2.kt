// Stand-in: the shrunk name of Compose's Composer, the parameter type of hand-expanded composables.
package S

/** A composer. */
interface l_2
