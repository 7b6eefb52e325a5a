// Stand-in: the invented name of Kotlin's Unit.
package app.dispatch5

// Holds Unit, the result of a call that returns nothing.
object UnitValue {
    @JvmField
    val VALUE: Any = Unit
}
