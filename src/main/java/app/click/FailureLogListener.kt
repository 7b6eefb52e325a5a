/*
 * Reports a failed Play services task by mode: 0 casts target to a topic String and calls
 * AnalyticsHelper.log(), and any other mode casts target to RemoteConfigManager and passes it with
 * the exception to RemoteConfigManager.a.
 */
package app.click

import app.analytics.AnalyticsHelper
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.perf.config.RemoteConfigManager

class FailureLogListener(
    val target: Any,
    val mode: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> {
                val topic = target as String
                val tt = "addOnFailureListener $topic "
                tt + e.getLocalizedMessage() + " " + e.message
                AnalyticsHelper.log()
            }

            else -> RemoteConfigManager.a(target as RemoteConfigManager, e)
        }
    }
}
