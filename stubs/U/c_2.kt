// Stand-in: the shrunk name of Compose's mutable set of read objects.
package U

/** A set. */
class c_2 : HashSet<Any?>()
