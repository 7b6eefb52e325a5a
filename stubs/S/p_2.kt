// Stand-in: a plain composer for the hand-expanded composables (plays Compose's ComposerImpl, whose shrunk name
// they cast to). It runs them afresh on each call, never skips, and records what they emit: the groups they
// open, the nodes, texts and buttons, and the progress indicators.
package S

import android.content.Context
import z0.UiNode

/** A composer that records what the composables it runs emit, in the order they emit it. */
open class p_2(@JvmField val context: Context) : l_2 {
    /** The applier: it holds the root node. */
    @JvmField var a: Any? = d_2(UiNode("root"))

    /** The compound key hash of the open groups. */
    @JvmField var P = 0

    /** Inserting: with nothing remembered, every node is new. */
    @JvmField var O = true

    /** The keys of the groups opened, in order. */
    val groups = ArrayList<Int>()

    /** The texts emitted, in order. */
    val texts = ArrayList<UiNode>()

    /** The buttons emitted: the label their content drew and their click. */
    val buttons = ArrayList<Pair<String, () -> Any?>>()

    /** Values provided for composition locals. */
    val locals = HashMap<CompositionLocal<*>, Any?>()

    private val openGroups = ArrayList<Int>()
    private val openNodes = ArrayList<UiNode>()

    /** The node emissions go into. */
    val node: UiNode get() = openNodes.lastOrNull() ?: (a as d_2<*>).a as UiNode

    /** getSkipping: nothing is remembered, so nothing is skipped. */
    fun B() = false

    /** skipToGroupEnd. */
    fun P() {}

    /** startReplaceableGroup. */
    fun U(key: Int) {
        openGroups.add(key)
        groups.add(key)
        P = Integer.rotateLeft(P, 3) xor key
    }

    /** end: of a node when isNode, else of the last group. */
    fun t(isNode: Boolean) {
        if (isNode) {
            openNodes.removeAt(openNodes.size - 1)
        } else {
            val key = openGroups.removeAt(openGroups.size - 1)
            P = Integer.rotateRight(P xor key, 3)
        }
    }

    /** currentCompositionLocalMap. */
    fun p() = k0_2(HashMap(locals))

    /** startReusableNode. */
    fun X() {}

    /** createNode: the factory's node joins the current one and takes the emissions until t(true). */
    fun o(factory: z0.n_2) {
        val created = factory.invoke()
        node.children.add(created)
        openNodes.add(created)
    }

    /** useNode: never reached, since every node is inserted. */
    fun i0() {
        throw IllegalStateException("nothing to reuse")
    }

    /** rememberedValue: nothing is remembered. */
    fun K(): Any? = null

    /** changed: with nothing remembered, every value is new. */
    fun g(value: Any?) = true

    /** updateRememberedValue: nothing is kept. */
    fun f0(value: Any?) {}

    /** consume: the provided value, else the local's default. */
    fun m(local: CompositionLocal<*>): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue()

    /** Records a text drawn into the current node. */
    fun emitText(text: UiNode) {
        node.children.add(text)
        texts.add(text)
    }

    /** Runs a button's content into a Button node that keeps its click, and records it with its click. */
    fun emitButton(onClick: () -> Any?, content: () -> Unit) {
        val first = texts.size
        o { UiNode("Button").apply { props["onClick"] = onClick } }
        content()
        t(true)
        buttons.add(texts.subList(first, texts.size).joinToString(" ") { it.text.orEmpty() } to onClick)
    }
}
