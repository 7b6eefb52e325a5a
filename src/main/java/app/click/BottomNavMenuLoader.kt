/*
 * Fills a BottomNavigationView from a list of BottomNavModel entries. populateBottomNav sorts the
 * list, shifts every position up by one and inserts a Home entry at index 0. It then maps each
 * entry's type string to a fixed menu id and finds its icon by a name built from the type, using
 * the home icon as a fallback. Items are added until the menu holds five. readDatabaseJson
 * separately loads the "appx_db.json" asset as a JSONArray, and build returns a new d4.m_2
 * whatever the request.
 */
package app.click

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.logging.AnalyticsHelper
import com.tornevo.core.R
import com.tornevo.core.model.BottomNavModel
import com.tornevo.core.model.BottomNavType
import com.tornevo.core.utils.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.IOException
import java.util.Locale
import org.json.JSONArray

class BottomNavMenuLoader(val context: Context, kind: Int) : d4.s_2 {

    override fun build(request: d4.x_2?): d4.r_2 {
        return d4.m_2(this.context, 1)
    }

    fun readDatabaseJson(): JSONArray? {
        var json: String? = null
        try {
            val inputStream = this.context.assets.open("appx_db.json")
            // The whole asset is read into a buffer sized by available() and decoded as UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return if (json != null) {
            JSONArray(json)
        } else {
            null
        }
    }

    fun populateBottomNav(
        bottomNavigationView: BottomNavigationView,
        list: MutableList<BottomNavModel>
    ) {
        var item_layout: Int
        var item_title: String
        // Sorting and the steps below change the caller's list in place.
        if (list.size > 1) {
            list.sortWith(
                ModelComparator(
                    0
                )
            )
        }
        bottomNavigationView.menu.clear()
        // Each position moves up by one, so entries at 0 and 1 become 1 and 2, leaving position 0
        // to the Home entry inserted next.
        for (bottomNavModelList in list) {
            bottomNavModelList.position = bottomNavModelList.position + 1
        }
        // Home is inserted after sorting, so it is always first. Calling this twice on the same
        // list adds a second Home entry and shifts positions again.
        list.add(0, BottomNavModel(0, AppUtils.getString(R.string.home), BottomNavType.HOME.value))
        for (bottomNavModel in list) {
            if (bottomNavModel.type == BottomNavType.HOME.value) {
                item_layout = R.id.bottom_nav_home
                item_title = bottomNavModel.title
            } else {
                if (bottomNavModel.type == BottomNavType.SHORTS.value) {
                    item_layout = R.id.bottom_nav_shorts
                } else if (bottomNavModel.type == BottomNavType.FEED.value) {
                    item_layout = R.id.bottom_nav_feed
                } else if (bottomNavModel.type == BottomNavType.SPECIAL_CLASS.value) {
                    item_layout = R.id.bottom_nav_special_class
                } else if (bottomNavModel.type == BottomNavType.MY_COURSES.value) {
                    item_layout = R.id.bottom_nav_my_courses
                } else if (bottomNavModel.type == BottomNavType.MY_PURCHASES.value) {
                    item_layout = R.id.bottom_nav_my_purchases
                } else if (bottomNavModel.type == BottomNavType.DOWNLOADS.value) {
                    item_layout = R.id.bottom_nav_downloads
                } else if (bottomNavModel.type == BottomNavType.FREE_COURSE.value) {
                    item_layout = R.id.bottom_nav_free_course
                } else if (bottomNavModel.type == BottomNavType.HELP.value) {
                    item_layout = R.id.bottom_nav_help
                } else if (bottomNavModel.type == BottomNavType.WHATSAPP_HELP.value) {
                    item_layout = R.id.bottom_nav_whatsapp_help
                } else if (bottomNavModel.type == BottomNavType.PROFILE.value) {
                    item_layout = R.id.bottom_nav_profile
                } else if (bottomNavModel.type == BottomNavType.MY_ZONE.value) {
                    item_layout = R.id.bottom_nav_my_zone
                } else if (bottomNavModel.type == BottomNavType.NOTIFICATIONS.value) {
                    item_layout = R.id.bottom_nav_notifications
                } else if (bottomNavModel.type == BottomNavType.SUBSCRIPTIONS.value) {
                    item_layout = R.id.bottom_nav_subscriptions
                } else if (bottomNavModel.type == BottomNavType.FOLDER_SUBSCRIPTIONS.value) {
                    item_layout = R.id.bottom_nav_folder_subscriptions
                } else if (bottomNavModel.type == BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.value) {
                    item_layout = R.id.bottom_nav_bottom_folder_filter_course
                } else if (bottomNavModel.type == BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.value) {
                    item_layout = R.id.bottom_nav_bottom_folder_level_course
                } else if (bottomNavModel.type == BottomNavType.HELP_CHAT.value) {
                    item_layout = R.id.bottom_nav_help_chat
                } else if (bottomNavModel.type == BottomNavType.MARKET.value) {
                    item_layout = R.id.bottom_nav_market
                } else if (bottomNavModel.type == BottomNavType.TIMETABLE.value) {
                    item_layout = R.id.bottom_nav_timetable
                } else if (bottomNavModel.type == BottomNavType.MY_DOUBTS.value) {
                    item_layout = R.id.bottom_nav_my_doubts
                } else if (bottomNavModel.type == BottomNavType.CODE_LAB_LINK.value) {
                    item_layout = R.id.bottom_nav_code_lab_link
                } else if (bottomNavModel.type == BottomNavType.CODE_LAB_HELP.value) {
                    item_layout = R.id.bottom_nav_code_lab_help
                } else if (bottomNavModel.type == BottomNavType.BROADCAST.value) {
                    item_layout = R.id.bottom_nav_broadcast
                } else if (bottomNavModel.type == BottomNavType.COURSES.value) {
                    item_layout = R.id.bottom_nav_courses
                } else if (bottomNavModel.type == BottomNavType.JOB_ALERTS.value) {
                    item_layout = R.id.bottom_nav_job_alerts
                } else if (bottomNavModel.type == BottomNavType.MY_ATTEMPTS.value) {
                    item_layout = R.id.bottom_nav_my_attempts
                } else {
                    // Any type not listed here falls back to the home menu id, so it shares an id
                    // with the Home item.
                    if (bottomNavModel.type != BottomNavType.WEB_VIEW.value) {
                        item_layout = R.id.bottom_nav_home
                    } else {
                        item_layout = R.id.bottom_nav_web_view
                    }
                }
                item_title = bottomNavModel.title
            }
            var _ic_bottom_nav_tab: Drawable?
            try {
                // The icon name is the type in lower case with spaces turned into underscores; "My
                // Courses" would give "ic_bottom_nav_my_courses". Locale.ROOT keeps the
                // lower-casing independent of the device locale.
                var lowerType = bottomNavModel.type.lowercase(Locale.ROOT)
                "ic_bottom_nav_".plus(lowerType.replace(" ", "_", false))
                AnalyticsHelper.logDebug()
                _ic_bottom_nav_tab = ContextCompat.getDrawable(
                    context, AppUtils.getResourceIdByName(
                        context,
                        "ic_bottom_nav_".plus(lowerType.replace(" ", "_", false))
                    )
                )
                // A type with no matching drawable falls back to ic_bottom_nav_home.
                if (_ic_bottom_nav_tab == null) {
                    _ic_bottom_nav_tab = ContextCompat.getDrawable(
                        context,
                        AppUtils.getResourceIdByName(
                            context,
                            "ic_bottom_nav_home"
                        )
                    )!!
                }
            } catch (e: Exception) {
                // If the home icon itself cannot be loaded, this second !! throws out of the
                // method, because nothing catches it here.
                _ic_bottom_nav_tab = ContextCompat.getDrawable(
                    context,
                    AppUtils.getResourceIdByName(
                        context,
                        "ic_bottom_nav_home"
                    )
                )!!
            }
            // BottomNavigationView holds at most five items, so entries after the fifth are
            // skipped. Because Home takes one slot, at most four listed tabs appear.
            if (bottomNavigationView.menu.size() != 5) {
                bottomNavigationView.menu.add(0, item_layout, 0, item_title).setIcon(_ic_bottom_nav_tab)
            }
        }
    }
}
