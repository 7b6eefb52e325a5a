// Stand-in: the shrunk composable-lambda factory (composableLambda).
package a0

/** Composable lambdas. */
object f_2 {
    @JvmStatic
    fun b(composer: S.l_2, key: Int, block: Any): a_2 = a_2(key, block as Function<*>)
}
