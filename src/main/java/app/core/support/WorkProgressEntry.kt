/*
 * Pairs a work spec id with its progress value of type f_2.
 */
package app.core.support

import androidx.work.f_2

class WorkProgressEntry(val workSpecId: String, val progress: f_2)
