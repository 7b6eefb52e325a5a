// Stand-in: the invented name of Compose's emoji-load callback; an EmojiCompat.InitCallback.
package app.emoji

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat
import app.runtime.ValueState

/** Sets the state to true once the emoji font has loaded. */
class EmojiInitCallback(private val state: ValueState, private val owner: Any?) : EmojiCompat.InitCallback() {
    @Suppress("UNCHECKED_CAST")
    override fun onInitialized() {
        (state as MutableState<Any?>).value = true
    }
}
