// Stand-in: a shrunk outlined Compose helper: updates the node's composite key hash.
package us.zoom.proguard

/** Node helper. */
object ComposeNodeHelper {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: S.l_2, value: Int, block: z0.h_2) {
        block.invoke((composer as S.p_2).node, value)
    }
}
