/*
 * Implements many unrelated callback interfaces in one class, with the constructor's mode changing
 * behavior only in toString and in the collapse callback o. The font callbacks l and g both lead
 * into the companion's buildTypeface, which turns a weight and style into a platform Typeface.
 * Other callbacks build a profile object from JSON, attach a file descriptor to a media retriever,
 * animate slider pages and summarize list preferences. The companion also keeps a lazily created
 * instance in a mutable static field, plus standalone helpers for priorities, file paths and
 * running collected suspend actions.
 */
package app.dispatch4

import A4.F_2
import A4.G_2
import A4.H_2
import A4.L_2
import A4.s_2
import D1.z_2
import app.dispatch3.AsyncCallback
import com.tornevo.core.R
import rest.ApiCall
import rest.Result
import J6.n_2
import K0.k_2
import P8.w_2

import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.facebook.FacebookException
import com.facebook.internal.P_2
import com.facebook.internal.a0_2
import com.facebook.internal.q_2
import com.facebook.internal.r_2
import com.smarteist.autoimageslider.j_2

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Consumer

import org.json.JSONObject

class MiscHandler(@JvmField val mode: Int) :
    q_2, a0_2, n_2, K0.m_2, Z1.a_2, a3.e_2,
    NestedScrollView.OnScrollChangeListener, AsyncCallback,
    g4.D_2, j3.b_2, m4.f_2, Consumer<Any?>, j_2 {

    companion object {
        @JvmField
        var sharedInstance: MiscHandler? = null

        @JvmField
        var alternateInstance: MiscHandler? = null

        @JvmStatic
        fun buildTypeface(family: String?, weight: k_2, style: Int): Typeface {
            if (K0.i.a(style, 0) && weight == k_2.E &&
                (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            val resolvedStyle = G4.a_2.g(weight, style)
            return if (!family.isNullOrEmpty()) {
                Typeface.create(family, resolvedStyle)
            } else {
                Typeface.defaultFromStyle(resolvedStyle)
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): MiscHandler {
            if (sharedInstance == null) {
                sharedInstance = MiscHandler(mode = 0)
            }
            return sharedInstance!!
        }

        /** Checks the last segment of the path, so that compiled ".class" entries are skipped. */
        @JvmStatic
        fun isSourceFile(path: w_2): Boolean {
            var name = path.z
            // Searches the name with Q8.i.a first and falls back to Q8.i.b only when that returns
            // -1; a non-negative position makes the name be cut at position plus one. The result
            // is false only when the final name ends in ".class" in any letter case, so
            // "Main.CLASS" gives false and "Main.kt" gives true.
            var separator = P8.i.s(name, Q8.i.a)
            if (separator == -1) {
                separator = P8.i.s(name, Q8.i.b)
            }
            if (separator != -1) {
                name = P8.i.x(name, separator + 1, 0, 2)
            } else if (path.i() != null && name.g() == 2) {
                // a bare volume such as "C:" has an empty name
                name = P8.i.C
            }
            return !name.z().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun convertPriority(level: Int): A6.i = when (level) {
            -1 -> A6.i.LOW
            0 -> A6.i.NORMAL
            1 -> A6.i.HIGH
            else -> A6.i.NORMAL
        }

        /** Runs every collected action, then rethrows the first failure with the others suppressed. */
        @JvmStatic
        suspend fun runAllSuspending(
            actions: List<*>,
            api: z_2
        ) {
            // The list is handed to api.a inside D1.f_2 and read afterwards, so only the lambdas
            // it holds after that call are run, in list order.
            val capturedErrors = ArrayList<suspend () -> Unit>()
            api.a(D1.f_2(actions, capturedErrors, null))
            var accumulated: Throwable? = null
            // Each lambda runs even after an earlier one failed, and Throwable is caught, so
            // cancellation exceptions join the chain as well. With three lambdas where the second
            // and third fail, the second's exception is thrown with the third's attached as
            // suppressed.
            for (c in capturedErrors) {
                try {
                    c()
                } catch (e: Throwable) {
                    if (accumulated == null) {
                        accumulated = e
                    } else {
                        accumulated.addSuppressed(e)
                    }
                }
            }
            accumulated?.let { throw it }
        }

        @JvmStatic
        fun log(behavior: F_2, tag: String, string: String) {
            s_2.e()
        }
    }

    override fun onFailure(call: ApiCall, t: Throwable) {}

    override fun onResponse(call: ApiCall, response: Result) {
        response.raw.javaClass
    }

    override fun isEmpty(): Boolean = true

    override fun k(f: Float): Boolean = false

    override fun j(f: Float): Boolean =
        throw IllegalStateException("not implemented")

    override fun shutdown() {}

    override fun q(): Boolean = false

    override fun p(): Float = 1.0f

    override fun d(): Float = 0.0f

    override fun f(): Boolean = true

    override fun a(): t3.a_2 =
        throw IllegalStateException("not implemented")

    override fun accept(o: Any?) {
        // A non-Throwable argument fails here with ClassCastException before anything is reported.
        // The throwable becomes the cause of an RxJava OnErrorNotImplementedException whose
        // message also carries its text, and that wrapper is passed to U7.F_2.r.
        val throwable = o as Throwable
        U7.F_2.r(OnErrorNotImplementedException(
            ("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $throwable").toString(),
            throwable
        ))
    }

    override fun e(jsonObject: JSONObject) {
        val id = jsonObject.optString("id") ?: return
        val link = jsonObject.optString("link")
        // Absent name fields reach G_2 as empty strings, because the one-argument optString
        // returns an empty string for a missing key.
        val profile = G_2(
            id,
            jsonObject.optString("first_name"),
            jsonObject.optString("middle_name"),
            jsonObject.optString("last_name"),
            jsonObject.optString("name"),
            if (link != null) Uri.parse(link) else null
        )
        H_2.f().k(profile, true)
    }

    override fun h(retriever: MediaMetadataRetriever, o: Any?) {
        // Casts o to ParcelFileDescriptor, so any other type throws ClassCastException before the
        // retriever is touched.
        retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    override fun i(view: View, position: Float) {
        // translationX is minus position times the width, so at position 0.5 a 400 px wide view
        // moves 200 px left.
        view.translationX = -position * view.width
        // Pages within half a page of the centre shrink linearly as they move away, so position
        // 0.25 gives scale 0.75. Pages further out are GONE, which makes 0.5 the smallest visible
        // scale.
        if (Math.abs(position) <= 0.5) {
            view.visibility = View.VISIBLE
            view.scaleX = 1.0f - Math.abs(position)
            view.scaleY = 1.0f - Math.abs(position)
        } else if (Math.abs(position) > 0.5) {
            view.visibility = View.GONE
        }
        // Positions below -1 or above 1 are fully transparent. Between -1 and 0 the view turns by
        // the absolute position times 360 degrees, so -0.25 gives 90, and between 0 and 1 it turns
        // the other way, so 0.25 gives -90.
        if (position < -1.0f) {
            view.alpha = 0.0f
        } else if (position <= 0.0f) {
            view.alpha = 1.0f
            view.rotation = Math.abs(position) * 360.0f
        } else if (position <= 1.0f) {
            view.alpha = 1.0f
            view.rotation = Math.abs(position) * -360.0f
        } else {
            view.alpha = 0.0f
        }
    }

    override fun l(
        context: K0.l_2,
        weight: k_2,
        style: Int
    ): Typeface? {
        // Integer division groups weights by hundreds: 350 becomes 3 and picks "sans-serif-light",
        // 500 picks "sans-serif-medium", and 700 falls in 6..7 and gets plain "sans-serif".
        // Anything below 0 or above 1099 also gets "sans-serif".
        val weightValue = weight.z / 100
        val fontName = if (weightValue in 0..1) {
            "sans-serif-thin"
        } else if (weightValue in 2..3) {
            "sans-serif-light"
        } else if (weightValue == 4) {
            "sans-serif"
        } else if (weightValue == 5) {
            "sans-serif-medium"
        } else if (weightValue in 6..7) {
            "sans-serif"
        } else if (weightValue in 8..10) {
            "sans-serif-black"
        } else {
            "sans-serif"
        }
        var typeface: Typeface? = null
        // The named face is kept only if it differs both from the default typeface restyled with
        // the same derived style and from the family-less result of buildTypeface. If it matches
        // either one, the method returns buildTypeface with "sans-serif" instead.
        if (!fontName.isEmpty()) {
            val face = buildTypeface(fontName, weight, style)
            if (face != Typeface.create(Typeface.DEFAULT, G4.a_2.g(weight, style)) &&
                face != buildTypeface(null, weight, style)) {
                typeface = face
            }
        }
        return typeface ?: buildTypeface("sans-serif", weight, style)
    }

    override fun g(fontWeight: k_2, fontStyle: Int): Typeface? =
        buildTypeface(null, fontWeight, fontStyle)

    override fun b(preference: Preference): CharSequence? {
        // Works only for ListPreference, and other types throw here; a null or empty entry shows
        // the not_set string instead of a blank summary.
        val e = preference as ListPreference
        return if (TextUtils.isEmpty(e.entry)) {
            e.context.getString(R.string.not_set)
        } else {
            e.entry
        }
    }

    override fun c(listener: m4.g_2) {}

    /**
     * Calls onStart on the listener straight away, while c leaves its listener untouched.
     */
    override fun m(listener: m4.g_2) {
        listener.onStart()
    }

    /**
     * Only mode 6 changes the text, to "EmptyAction"; all other modes keep the default
     * class-and-hash text.
     */
    override fun toString(): String = when (mode) {
        6 -> "EmptyAction"
        else -> super.toString()
    }

    override fun n(error: FacebookException?) {
        error.toString()
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    override fun o(isCollapsed: Boolean) {
        // Both branches act only when isCollapsed is true. In mode 1, two report handlers are
        // registered, one for each r_2 kind, and only when L_2.c() also holds. Every other mode
        // submits B4.c_2(4) to the s_2.a() executor unless C4.a_2 is already in S4.a_2.a_5.
        when (mode) {
            1 -> {
                if (isCollapsed) {
                    if (L_2.c()) {
                        com.facebook.internal.s_2.a(H3.f_2(11), r_2.CrashReport)
                        com.facebook.internal.s_2.a(ErrorReportCallback(11), r_2.ErrorReport)
                    }
                }
            }
            else -> {
                if (isCollapsed && !S4.a_2.a_5.contains(C4.a_2::class.java)) {
                    try {
                        try {
                            // An Exception thrown while submitting is dropped here, so only
                            // non-Exception throwables such as Errors reach the outer catch and
                            // are passed to S4.a_2.a together with the class.
                            s_2.a().execute(B4.c_2(4))
                        } catch (e: Exception) {
                            // the executor could not take the task; it is skipped
                        }
                    } catch (ignored: Throwable) {
                        S4.a_2.a(C4.a_2::class.java, ignored)
                    }
                }
            }
        }
    }

    @Synchronized
    fun setAccessTokenInternal(accessToken: String) {
        s_2.e()
        acknowledgeTransaction(accessToken)
    }

    @Synchronized
    fun acknowledgeTransaction(original: String) {
        // Puts the given string into P_2.d as a key with a fixed marker value, replacing any value
        // already stored under that key.
        P_2.d.put(original, "ACCESS_TOKEN_REMOVED")
    }
}
