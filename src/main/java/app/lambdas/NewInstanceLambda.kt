/*
 * Zero-argument function whose every call returns a new B_2; INSTANCE is one shared instance.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda

class NewInstanceLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return B_2()
    }

    companion object {
        @JvmField
        val INSTANCE = NewInstanceLambda(0)
    }
}
