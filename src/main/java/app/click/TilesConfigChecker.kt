/*
 * Parses the tiles config stored as JSON under TILES_CONFIG and reports whether its navigation
 * drawer lists at least two entries.
 */
package app.click

import android.content.Context
import android.content.SharedPreferences

import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson

class TilesConfigChecker(val context: Context) {

    companion object {
        // True when the saved tiles config has more than one navigation drawer entry.
        @JvmStatic
        fun isNavDrawerEnabled(tilesSharedPreferences: SharedPreferences): Boolean {
            val tilesConfig = Gson().fromJson(
                tilesSharedPreferences.getString("TILES_CONFIG", null),
                TilesModel::class.java
            )
            // A missing key gives null JSON, which Gson parses to null, so the result is false;
            // one entry is also false.
            if (tilesConfig != null && !AppUtils.isEmpty(tilesConfig.navDrawer) && tilesConfig.navDrawer.size > 1) {
                return true
            }
            return false
        }
    }
}
