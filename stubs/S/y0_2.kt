// Stand-in: the shrunk name of Compose's RememberObserver (extends the real one; its callbacks under their shrunk names).
package S

/** a: remembered, d: abandoned, e: forgotten. */
interface y0_2 : androidx.compose.runtime.RememberObserver {
    fun a()

    fun d()

    fun e()

    override fun onRemembered() = a()

    override fun onAbandoned() = d()

    override fun onForgotten() = e()
}
