/*
 * Adapts a one-argument Kotlin lambda to java.util.function.Predicate by casting it once and
 * delegating test to it.
 */
package app.click

import java.util.function.Predicate
import kotlin.jvm.internal.Lambda

class LambdaPredicate(
    lambda: Lambda<*>,
    val kind: Int,
) : Predicate<Any?> {
    @Suppress("UNCHECKED_CAST")
    val function: (Any?) -> Boolean = lambda as (Any?) -> Boolean

    override fun test(obj: Any?): Boolean = this.function.invoke(obj)
}
