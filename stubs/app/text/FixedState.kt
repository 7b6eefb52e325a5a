// Stand-in: the invented name of Compose's immutable boolean state.
package app.text

import app.runtime.ValueState

/** A state that never changes. */
class FixedState(override val value: Any?) : ValueState
