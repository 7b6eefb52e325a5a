// Stand-in: shrunk names of navigation-compose's effect results: s_2 (lifecycle owner set) and i (a dialog or entry holder).
package androidx.navigation.compose

/** The result of setting the host's lifecycle owner. */
class s_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}

/** A navigation entry holder. */
class i
