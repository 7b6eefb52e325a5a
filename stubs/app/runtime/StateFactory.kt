// Stand-in: the invented name of Compose's mutableStateOf; hands on to it.
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** Makes states. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): ValueState {
        val state = androidx.compose.runtime.mutableStateOf(value, policy)
        return object : ValueState, MutableState<Any?> by state {}
    }
}
