// Stand-in: the shrunk name of Kotlin's exception helpers: b is addSuppressed.
package J8

/** Exception helpers. */
object l_2 {
    @JvmStatic
    fun b(target: Throwable, suppressed: Throwable) = target.addSuppressed(suppressed)
}
