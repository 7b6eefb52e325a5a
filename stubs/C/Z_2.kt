// Stand-in: the shrunk name of RowScope, the receiver of a button's content.
package C

/** A row's scope. */
object Z_2
