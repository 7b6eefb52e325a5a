// Identifies one run of a work spec.
package app.core.support

/** A work spec id and its generation. */
data class WorkId(val workSpecId: String, val generation: Int = 0)
