/*
 * Plays one of several unrelated roles, picked by the integer kind set in each constructor, and
 * keeps its data in five untyped slots whose meaning depends on that role. The roles are: tracking
 * activities for view matching on the main thread, assembling a Retrofit instance from a base URL
 * and factory lists, dispatching Compose remember, forget, abandon and release callbacks, building
 * image-picker intents with preferred gallery apps first, applying and showing featured discounts,
 * and returning a view-binding root. Each method casts the slots to the types its own role stored,
 * so it only works on an instance built for that role. The same holds for the shared singleton in
 * the companion.
 */
package app.featured

import B8.A_2
import B8.t_2
import B8.u_2
import D4.g_2
import G9.J_2
import G9.P_2
import G9.v_2
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.cardview.widget.CardView
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver
import androidx.fragment.app.W_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.click.PaymentFlowHandler
import app.payment.FeaturedListener
import app.payment.PaymentDiscountListener
import app.picker.ButtonRowBinding
import app.ui.binding.DetailFormBinding
import com.tornevo.core.R
import com.tornevo.core.adapter.FeaturedDiscountAdapter
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.facebook.FacebookException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.WeakHashMap

@Suppress("UNCHECKED_CAST")
class FeaturedDiscountHolder : FeaturedListener, ViewBinding {
    // Selects which of the roles below this instance plays
    @JvmField
    val kind: Int
    /**
     * Main object of the role: a Handler, a platform object, the remembering list, a binding, a
     * callback or a root view, depending on kind.
     */
    @JvmField
    val owner: Any?
    @JvmField
    var source: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * General form that stores every slot as given. setFeaturedDiscounts and discountOnClick
     * expect owner to be a DetailFormBinding, source a PaymentFlowHandler, target a
     * CustomPaymentViewModel, state a nullable PaymentDiscountListener and extra a
     * DialogPaymentModel. getRoot expects owner to be the root layout for kinds 6 to 14.
     */
    constructor(owner: Any?, source: Any?, target: Any?, state: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.source = source
        this.target = target
        this.state = state
        this.extra = extra
    }

    /**
     * Kind 5, the image chooser role. The result launcher is registered here because androidx only
     * accepts registration before the activity reaches STARTED.
     */
    constructor(activity: ComponentActivity, callback: ButtonRowBinding) {
        this.kind = 5
        this.owner = callback
        // image chooser title
        val title = activity.getString(R.string.choose_image)
        this.source = title
        // The order of this list is the order in which getImageChooserIntents puts matching apps
        // at the front of its result.
        this.target = listOf(
            "com.google.android.apps.photos", "com.google.android.apps.photosgo",
            "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"
        )
        val launcher = activity.registerForActivityResult(W_2(5), us.zoom.zmsg.dataflow.e_2(this, 7))
        this.extra = launcher
    }

    /**
     * Kind 4. target gets the view's AssetManager only when the callback is a View; otherwise a
     * message is passed to s3.b_2.b and target stays null. state holds the ".ttf" extension
     * string.
     */
    constructor(callback: Drawable.Callback?) {
        this.kind = 4
        this.owner = p3.c_2(18)
        this.extra = HashMap<Any?, Any?>()
        this.source = HashMap<Any?, Any?>()
        this.state = ".ttf"
        if (callback !is View) {
            s3.b_2.b("LottieDrawable must be inside of a view for images to work.")
            this.target = null
        } else {
            this.target = callback.context.assets
        }
    }

    /**
     * Kind 2 prepares Retrofit building: owner is the platform object, state the converter factory
     * list and extra the adapter factory list. source (call factory) and target (base URL) start
     * null. Every other kind, including the 0 used by getInstance, gets the activity-matching
     * state.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val platform = J_2.c
                this.state = ArrayList<Any?>()
                this.extra = ArrayList<Any?>()
                this.owner = platform
            }
            else -> {
                this.owner = Handler(Looper.getMainLooper())
                // Backed by a WeakHashMap, so the set does not keep tracked activities alive.
                this.source = Collections.newSetFromMap(WeakHashMap<Activity?, Boolean>())
                this.target = HashSet<Any?>()
                this.state = HashSet<String?>()
                this.extra = HashMap<Int, HashSet<String?>?>()
            }
        }
    }

    /**
     * Kind 3, Compose dispatch. The caller's set becomes the abandoning set. extra is not set
     * here, so releaseAll skips its release phase unless extra is assigned a list later.
     */
    constructor(abandoning: Set<*>?) {
        this.kind = 3
        this.source = abandoning
        this.owner = ArrayList<Any?>()
        this.target = ArrayList<Any?>()
        this.state = ArrayList<Any?>()
    }

    /**
     * Adds an activity and rebuilds the matchers. It returns at once when this instance is in
     * S4.a_2.a_5. Any throwable, including the one raised off the main thread, goes to S4.a_2.a,
     * and in that case the activity is not added.
     */
    fun addActivity(activity: Activity) {
        val crashingObjects = S4.a_2.a_5
        if (crashingObjects.contains(this)) {
            return
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't add activity to CodelessMatcher on non-UI thread")
            }
            (this.source as MutableSet<Activity?>).add(activity)
            (this.state as HashSet<String?>).clear()
            val unprocessedActivities = this.extra as HashMap<Int, HashSet<String?>?>
            // Example: removeActivity on an activity whose hash code is 42 saves a copy of state
            // as extra[42]. Adding that activity again makes state that very set, not a copy,
            // until the next removeActivity replaces the entry.
            if (unprocessedActivities.containsKey(activity.hashCode())) {
                this.state = unprocessedActivities[activity.hashCode()]
            }
            if (!crashingObjects.contains(this)) {
                try {
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        matchActivities()
                    } else {
                        (this.owner as Handler).post(A4.c_2(this, 4))
                    }
                } catch (e: Throwable) {
                    S4.a_2.a(this, e)
                }
            }
        } catch (e: Throwable) {
            S4.a_2.a(this, e)
        }
    }

    fun setBaseUrl(url: String?) {
        Objects.requireNonNull(url, "baseUrl == null")
        val builder = t_2()
        builder.i(null, url)
        val httpUrl = builder.a()
        val pathSegments = httpUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
        }
        this.target = httpUrl
    }

    /**
     * setBaseUrl must run first, or IllegalStateException is thrown. When no call factory is
     * stored in source, a new A_2 is used.
     */
    fun buildRetrofit(): P_2 {
        if ((this.target as u_2?) == null) {
            throw IllegalStateException("Base URL required.")
        }
        val callFactory = this.source as okhttp3.Call.Factory?
        val factory: okhttp3.Call.Factory = callFactory ?: A_2()
        val platform = this.owner as J_2
        val callbackExecutor = platform.a()
        // The adapter list is copied, so later changes to extra do not reach the built instance.
        // Caller factories come first, then the defaults: two when platform.a is true, one
        // otherwise.
        val adapterFactories = ArrayList<Any?>(this.extra as ArrayList<*>)
        val defaultAdapter = G9.m_2(callbackExecutor)
        val hasJava8Types = if (platform.a) 1 else 0
        adapterFactories.addAll(
            if (hasJava8Types != 0) Arrays.asList<retrofit2.CallAdapter.Factory>(G9.h_2.a, defaultAdapter)
            else Collections.singletonList(defaultAdapter)
        )
        val converters = this.state as ArrayList<*>
        // Capacity is caller count + 1 + flag. For example, 2 caller converters with the flag set
        // give 4 entries: built-in, c1, c2, v_2.a.
        val converterFactories = ArrayList<Any?>(converters.size + 1 + hasJava8Types)
        val builtInConverters = G9.b_2()
        builtInConverters.a = true
        converterFactories.add(builtInConverters)
        converterFactories.addAll(converters)
        converterFactories.addAll(if (hasJava8Types != 0) Collections.singletonList(v_2.a) else Collections.emptyList())
        return P_2(
            factory, this.target as u_2, Collections.unmodifiableList(converterFactories),
            Collections.unmodifiableList(adapterFactories), callbackExecutor
        )
    }

    fun abandonPending() {
        val abandoning = this.source as MutableSet<*>
        if (abandoning.isNotEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val instance = iterator.next() as RememberObserver
                    // Each instance is removed before onAbandoned() runs. If it throws, the loop stops and
                    // the instances not yet visited stay in the set.
                    iterator.remove()
                    instance.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Builds the request from the tapped coupon code, an empty second field, the item type key as
     * text and the item id. The outcome goes to the listener in state, which may be null.
     */
    override fun discountOnClick(featuredDiscountModel: FeaturedDiscountDataModel) {
        val dialogPaymentModel = this.extra as DialogPaymentModel
        val request = DiscountRequestModel(featuredDiscountModel.couponCode, "", dialogPaymentModel.getItemType().key.toString(), dialogPaymentModel.getItemId())
        val viewModel = this.target as CustomPaymentViewModel
        viewModel.applyDiscount(this.state as PaymentDiscountListener?, request)
    }

    /**
     * Runs three phases in a fixed order. Forgotten instances are visited last to first, so [a, b,
     * c] yields c, b, a. Each is removed from the abandoning set so it never gets onAbandoned, and
     * an instance that implements both interfaces receives both calls. Remembered instances follow
     * in insertion order and are also removed from abandoning. Releases run last to first.
     */
    fun releaseAll() {
        val forgetting = this.target as ArrayList<*>
        val hasForgetting = !forgetting.isEmpty()
        val abandoning = this.source as MutableSet<Any?>
        if (hasForgetting) {
            Trace.beginSection("Compose:onForgotten")
            try {
                for (i in forgetting.size - 1 downTo 0) {
                    val instance = forgetting[i]
                    abandoning.remove(instance)
                    if (instance is RememberObserver) {
                        instance.onForgotten()
                    }
                    if (instance is ComposeNodeLifecycleCallback) {
                        instance.onDeactivate()
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        val remembering = this.owner as ArrayList<*>
        if (remembering.isNotEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                for (i in 0 until size) {
                    // Every entry of the remembering list must be a RememberObserver, or the cast
                    // throws.
                    val instance = remembering[i] as RememberObserver
                    abandoning.remove(instance)
                    instance.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
        val releasing = this.extra as ArrayList<*>?
        if (releasing != null && releasing.isNotEmpty()) {
            Trace.beginSection("Compose:releases")
            try {
                for (i in releasing.size - 1 downTo 0) {
                    (releasing[i] as ComposeNodeLifecycleCallback).onRelease()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun getImageChooserIntents(str: String, packageManager: PackageManager): ArrayList<Intent> {
        val intents = ArrayList<Intent>()
        // GET_CONTENT is built with no data URI. Any other action targets the external images
        // collection.
        val intent = if (str == "android.intent.action.GET_CONTENT") Intent(str) else Intent(str, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        // API 33 and later use the ResolveInfoFlags overload, which replaces the int-flag form
        // there.
        val candidates = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            packageManager.queryIntentActivities(intent, 0)
        }
        for (candidate in candidates) {
            // Each match is a copy of the query intent pinned to one activity by component and
            // package.
            val targetIntent = Intent(intent)
            val info = candidate.activityInfo
            targetIntent.setComponent(ComponentName(info.packageName, info.name))
            targetIntent.`package` = candidate.activityInfo.packageName
            intents.add(targetIntent)
        }
        // Preferred gallery apps are moved to the front
        val priorityIntents = ArrayList<Intent>()
        for (priority in this.target as List<String>) {
            // Only the first intent of each preferred package moves. Example: results [X, photos,
            // miui] become [photos, miui, X], and a second photos activity would keep its place.
            val match: Intent? = intents.firstOrNull { it.`package` == priority }
            if (match != null) {
                intents.remove(match)
                priorityIntents.add(match)
            }
        }
        intents.addAll(0, priorityIntents)
        return intents
    }

    /**
     * Kinds 6 to 14 pick the layout type of owner. Every other kind falls to the RelativeLayout
     * cast.
     */
    override fun getRoot(): View {
        return when (this.kind) {
            6 -> this.owner as RelativeLayout
            7 -> this.owner as CardView
            8 -> this.owner as LinearLayout
            9 -> this.owner as LinearLayout
            10 -> this.owner as RelativeLayout
            11 -> this.owner as LinearLayout
            12 -> this.owner as RelativeLayout
            13 -> this.owner as LinearLayout
            14 -> this.owner as LinearLayout
            else -> this.owner as RelativeLayout
        }
    }

    /**
     * Builds one g_2 per live tracked activity from its root view (H4.e_2.b), the handler, the
     * current state set and the activity's simple class name. New matchers are added to target
     * without clearing it first.
     */
    fun matchActivities() {
        if (S4.a_2.a_5.contains(this)) {
            return
        }
        try {
            for (activity in this.source as Set<Activity?>) {
                if (activity != null) {
                    val rootView = H4.e_2.b(activity)
                    val activityName = activity.javaClass.simpleName
                    val matcher = g_2(rootView, this.owner as Handler, this.state as HashSet<String?>, activityName)
                    (this.target as HashSet<g_2>).add(matcher)
                }
            }
        } catch (e: Throwable) {
            S4.a_2.a(this, e)
        }
    }

    /**
     * Must run on the main thread. It clears every matcher, not just this activity's. state is
     * cloned before it is cleared, because saving the set itself would leave an empty entry in
     * extra.
     */
    fun removeActivity(activity: Activity) {
        if (S4.a_2.a_5.contains(this)) {
            return
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't remove activity from CodelessMatcher on non-UI thread")
            }
            (this.source as MutableSet<Activity?>).remove(activity)
            (this.target as HashSet<*>).clear()
            (this.extra as HashMap<Int, HashSet<String?>?>)[activity.hashCode()] = (this.state as HashSet<String?>).clone() as HashSet<String?>
            (this.state as HashSet<String?>).clear()
        } catch (e: Throwable) {
            S4.a_2.a(this, e)
        }
    }

    /**
     * A non-empty list shows a horizontal, non-reversed row whose adapter reports taps back to
     * this object's discountOnClick. Otherwise the list is hidden.
     */
    override fun setFeaturedDiscounts(discounts: List<FeaturedDiscountDataModel?>?) {
        val empty = AppUtils.isEmpty(discounts)
        val binding = this.owner as DetailFormBinding
        if (!empty) {
            binding.itemList.visibility = View.VISIBLE
            val adapter = FeaturedDiscountAdapter(this, discounts!!)
            val context: Context = (this.source as PaymentFlowHandler).context
            val layoutManager = LinearLayoutManager(context, 0, false)
            val recyclerView = binding.itemList
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        } else {
            binding.itemList.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var instance: FeaturedDiscountHolder? = null

        /**
         * Synchronized lazy creation of the shared kind 0 instance. It returns null when the class
         * is in S4.a_2.a_5 or creation throws.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): FeaturedDiscountHolder? {
            if (S4.a_2.a_5.contains(FeaturedDiscountHolder::class.java)) {
                return null
            }
            try {
                if (instance == null) {
                    instance = FeaturedDiscountHolder(0)
                }
                return instance
            } catch (e: Throwable) {
                S4.a_2.a(FeaturedDiscountHolder::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun getParameters(binding: E4.a_2?, rootView: View, hostView: View): Bundle? {
            if (S4.a_2.a_5.contains(FeaturedDiscountHolder::class.java)) {
                return null
            }
            try {
                val bundle = Bundle()
                if (binding == null) {
                    return bundle
                }
                val parameters = Collections.unmodifiableList(binding.c)
                if (parameters != null) {
                    for (parameter in parameters) {
                        val value = parameter.b
                        // A fixed value wins over a value read from a view
                        if (value != null && value.length > 0) {
                            bundle.putString(parameter.a, parameter.b)
                            continue
                        }
                        // A parameter with neither a fixed value nor a path is skipped. A
                        // "relative" parameter searches from hostView, and any other from
                        // rootView.
                        val path = parameter.c
                        if (path.size > 0) {
                            val matchedViews = if (parameter.d == "relative") {
                                g_2.d(hostView, path, 0, -1, hostView.javaClass.simpleName)
                            } else {
                                g_2.d(rootView, path, 0, -1, rootView.javaClass.simpleName)
                            }
                            // The first matched view whose text is non-empty sets the value. Views
                            // for which a() is null are passed over.
                            for (matchedView in matchedViews) {
                                if (matchedView.a() == null) {
                                    continue
                                }
                                val text = E4.e_2.j(matchedView.a())
                                if (text.length > 0) {
                                    bundle.putString(parameter.a, text)
                                    break
                                }
                            }
                        }
                    }
                }
                return bundle
            } catch (e: Throwable) {
                S4.a_2.a(FeaturedDiscountHolder::class.java, e)
                return null
            }
        }
    }
}
