// Stand-in: shrunk names of the UI toolkit's measurement (package x0): T_2 a placeable (z width, A height, where it
// was placed), I_2 a measurable (w measures it), L_2 a measure scope (i lays out).
package x0

/** A measured child. */
class T_2(@JvmField val z: Int, @JvmField val A: Int) {
    var x = 0
    var y = 0
    var zIndex = 0f
    var layer: Any? = null

    fun place(x: Int, y: Int, zIndex: Float, layer: Any?) {
        this.x = x
        this.y = y
        this.zIndex = zIndex
        this.layer = layer
    }
}

/** A child to measure: its size for any constraints. */
class I_2(private val width: Int, private val height: Int) {
    fun w(constraints: Long) = T_2(width, height)
}

/** A layout's result: its size and the block that places its children. */
class MeasureResult(val width: Int, val height: Int, val placement: (Any?) -> Any?)

/** A measure scope. */
class L_2 {
    fun i(width: Int, height: Int, alignmentLines: Map<Any, Int>, placement: (Any?) -> Any?) = MeasureResult(width, height, placement)
}
