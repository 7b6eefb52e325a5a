// Stand-in: the invented name of a flow's transform block.
package transform

/** Turns a value into another. */
interface TransformFunction {
    suspend fun invoke(value: Any?): Any?
}
