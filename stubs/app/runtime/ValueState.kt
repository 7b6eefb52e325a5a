// Stand-in: the invented name of the UI toolkit's State; a real Compose State.
package app.runtime

import androidx.compose.runtime.State

/** A value the UI reads. */
interface ValueState : State<Any?>
