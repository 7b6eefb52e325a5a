/*
 * Keeps one ApiVersionModel per key, stored as Gson JSON in the "agri_coaching" preferences, so
 * callers can tell when a server-side version has moved on. The expected cycle is: updateVersion
 * records the incoming version as the new version, hasVersionChanged compares it with the old one,
 * and acknowledgeVersion copies new into old once the fetch has succeeded. resetVersion sets the
 * old version to "-1" so that the next check reports a change. Every method re-reads and re-parses
 * the stored entry, so no state is held in memory.
 */
package app.click

import android.content.Context
import android.content.SharedPreferences
import app.logging.AnalyticsHelper
import com.tornevo.core.model.ApiVersionModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson

class ApiVersionStore(context: Context) {

    val prefs: SharedPreferences =
        context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE)

    /** True when the key has no stored entry or its old and new versions differ. */
    fun hasVersionChanged(key: String?): Boolean {
        val existing = Gson().fromJson<ApiVersionModel>(
            prefs.getString(key, null),
            ApiVersionToken().type
        )
        // A key with no stored entry counts as changed, so a key that has never been fetched is
        // always reported.
        return if (existing == null) {
            true
        } else existing.oldVersion != existing.newVersion
    }

    /** Records the incoming server version. */
    fun updateVersion(key: String?, newVersion: String?) {
        val existing = Gson().fromJson<ApiVersionModel>(
            prefs.getString(key, null),
            ApiVersionSetToken().type
        )
        val model = existing ?: ApiVersionModel(key, "", "")
        // An empty incoming version returns here without writing anything, so the stored entry
        // stays as it was.
        if (AppUtils.isEmptyText(newVersion)) {
            return
        }
        // For example, stored old "3" and incoming "4" write new "4", and hasVersionChanged stays
        // true until acknowledgeVersion makes old "4". If the incoming version already equals old,
        // nothing is written.
        if (model.oldVersion != newVersion) {
            model.newVersion = newVersion
            prefs.edit().putString(key, Gson().toJson(model)).apply()
        } else {
            AnalyticsHelper.logInfo()
        }
    }

    /** Saves the new version as the baseline version. */
    fun acknowledgeVersion(key: String?) {
        val existing = Gson().fromJson<ApiVersionModel>(
            prefs.getString(key, null),
            ApiVersionModelToken().type
        )
        if (existing != null) {
            existing.oldVersion = existing.newVersion
            prefs.edit().putString(key, Gson().toJson(existing)).apply()
            "Api Success - $key"
            AnalyticsHelper.logInfo()
        }
    }

    /** Resets the old version so the next hasVersionChanged check reports a change. */
    fun resetVersion(key: String?) {
        val existing = Gson().fromJson<ApiVersionModel>(
            prefs.getString(key, null),
            ApiVersionListToken().type
        )
        val model = existing ?: ApiVersionModel(key, "", "")
        // After a reset, old "-1" differs from any stored new version other than "-1", so
        // hasVersionChanged returns true.
        model.oldVersion = "-1"
        prefs.edit().putString(key, Gson().toJson(model)).apply()
        "Api Reset - $key"
        AnalyticsHelper.logInfo()
    }
}
