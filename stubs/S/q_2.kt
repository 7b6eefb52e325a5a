// Stand-in: shrunk Compose runtime helpers called by the hand-expanded composables.
package S

/** Runtime helpers. */
object q_2 {
    /** Hands the message of a failed check to the caller, which throws. */
    @JvmStatic
    fun x(message: String): String = message

    /** invalidApplier: the composer's applier is not the expected one. */
    @JvmStatic
    fun H() {
        throw IllegalStateException("Invalid applier")
    }

    /** Updater.set: applies a setter to the node being emitted. */
    @JvmStatic
    fun T(composer: l_2, setter: z0.h_2, value: Any?) {
        setter.invoke((composer as p_2).node, value)
    }
}
