// Stand-in: shrunk names of the popup window: z_2 a position provider (a real PopupPositionProvider), k_2 the effect result.
package androidx.compose.ui.window

/** A popup position provider. */
interface z_2 : PopupPositionProvider

/** The result of updating a popup's position. */
class k_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
