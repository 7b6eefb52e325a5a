// Stand-in: the shrunk name of Compose's ComposableLambda: a composable function held with its group key.
package a0

/** A composable lambda. */
class a_2(val key: Int, private val block: Function<*>) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, composer, changed)
}
