/*
 * Routes callbacks from many unrelated interfaces through one object: the integer chosen at
 * construction decides which branch the kind-switching methods take, and the stored target is what
 * each branch casts and acts on. Constructors either take a caller-supplied target or build one
 * themselves, such as a main-looper handler, a variant picked by SDK level, a log, or the result
 * of CollectionHelper.copyOf on a holder's items. Network replies and failures for kinds 2, 5 and
 * 21 to 24 update a dialog host, a future or one of several fragments, and every other kind falls
 * to a payment branch. Methods outside those switches ignore kind and cast target directly, so an
 * instance only works for the calls whose cast matches what it was built with, and any other call
 * throws ClassCastException. A companion object reads or creates a stored anonymous device id and
 * builds an instance around an EventsLogger.
 */
package app.callback

import accessibility.CommandArguments
import accessibility.ViewCommand
import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.F_2
import androidx.appcompat.widget.TintTypedArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.work.impl.WorkDatabase
import appevents.EventsLogger
import collections.CollectionHelper
import collectors.ForwardingCollector
import com.android.billingclient.api.ProxyBillingActivityV2
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.adapter.MaterialAdapter
import com.tornevo.core.adapter.PreferenceHelper
import com.tornevo.core.fragment.AccountFragment
import com.tornevo.core.fragment.GeneralFragment
import com.tornevo.core.fragment.MaterialFragment
import com.tornevo.core.fragment.TermsWebViewClient
import com.tornevo.core.fragment.TestTermsFragment
import com.tornevo.core.fragment.UserStatusFragment
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.DoubtsModel
import com.tornevo.core.model.GeneralResponse
import com.tornevo.core.model.MaterialResponse
import com.tornevo.core.model.TestTermsResponse
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.PaymentHelper
import com.facebook.FacebookException
import com.facebook.internal.N
import com.facebook.internal.S_2
import com.facebook.internal.T_2
import com.facebook.internal.d0_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import config.CacheKeys
import continuation.ContinuationHandle
import dispatch.Dispatchable
import download.DownloadHandler
import download.DownloadInfo
import flow.DataCollector
import flow.DataFlow
import futures.FutureBridge
import helpers.CacheCleaner
import app.click.MultiClickListener
import holders.ItemHolder
import like.LikeController
import loader.AssetFetcherFactory
import loader.CompositeLoader
import loader.ContentUriLoader
import d4.r_2 as Loader
import d4.s_2 as LoaderFactory
import d4.x_2 as LoaderRegistry
import loader.UriFetcherFactory
import logging.Logger
import login.ActivityStarter
import rest.ApiCall
import app.dispatch3.AsyncCallback as ApiCallback
import rest.Result as ApiResponse
import network.CallFuture
import org.apache.commons.logging.LogFactory
import platform.LegacyVariant
import platform.ModernVariant
import safety.CrashGuard
import suspension.SuspendState
import ui.DialogHost
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CompletableFuture

/**
 * Multi-purpose callback: [kind] selects the behaviour of each method and [target] holds the object it acts on.
 */
class CallbackDispatcher : Dispatchable, ApiCallback, DataFlow, ActivityStarter, T_2, androidx.appcompat.app.d_2,
    androidx.core.view.i, ViewCommand, ActivityResultCallback<Any?>, ValueEventListener, d0_2, LoaderFactory,
    AssetFetcherFactory, UriFetcherFactory {
    /**
     * Set once by a constructor and never changed; the kind constructor, build, onFailure,
     * onResponse and toString are the code that switches on it.
     */
    @JvmField
    val kind: Int

    /**
     * A var so that create can assign it after the (kind, flag) constructor, which leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null and ignores flag; create relies on this and sets the target afterwards.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The caller supplies both, so the target's type must match whatever the later-called methods
     * cast it to for that kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 8 with the database as target; no kind switch in this class has a branch for 8.
     */
    constructor(database: WorkDatabase) {
        this.kind = 8
        this.target = database
    }

    /**
     * Builds its own target from kind: 3 gets an async handler on the main looper, 7 a variant
     * chosen by SDK level, and every other value a commons-logging Log for this class. For
     * example, kind 7 on SDK 30 stores ModernVariant(9), and on SDK 26 it stores LegacyVariant(9).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                // createAsync gives a handler whose messages are asynchronous, so synchronization
                // barriers on the main looper do not hold them back.
                this.target = HandlerCompat.createAsync(Looper.getMainLooper())
            }
            7 -> {
                // The split is at API 28, and both branches pass the same argument.
                this.target = if (Build.VERSION.SDK_INT >= 28) {
                    ModernVariant(9)
                } else {
                    LegacyVariant(9)
                }
            }
            else -> {
                // This is the fallback for any kind other than 3 or 7, including kinds whose
                // methods later cast target to some other type.
                this.target = LogFactory.getLog(CallbackDispatcher::class.java)
            }
        }
    }

    /**
     * Stores the value CollectionHelper.copyOf returns for the holder's items, not the holder
     * itself; no kind switch here has a branch for 18.
     */
    constructor(holder: ItemHolder) {
        this.kind = 18
        this.target = CollectionHelper.copyOf(holder.items)
    }

    /**
     * Kind 16 keeps the ContentInfo that c, d, getFlags, getSource and toString read.
     */
    constructor(info: ContentInfo) {
        this.kind = 16
        this.target = info
    }

    /**
     * The activity goes through N.d with the label "activity" before it is stored; getHostActivity
     * and startActivityForResult cast it back.
     */
    constructor(activity: Activity) {
        this.kind = 12
        N.d(activity, "activity")
        this.target = activity
    }

    /**
     * Delegates to x() on the target, so it only works for an instance whose target is an F_2.
     */
    override fun b(): Context = (target as F_2).x()

    /**
     * Picks a loader by kind. Kind 27 wraps the AssetManager target and passes this instance
     * along. Kind 28 asks the registry for a Uri-to-ParcelFileDescriptor loader and pairs it with
     * the Resources target. Every other kind returns a ContentUriLoader given this instance.
     */
    override fun build(registry: LoaderRegistry): Loader = when (kind) {
        27 -> {
            CompositeLoader(0, target as AssetManager, this)
        }
        28 -> {
            val loader = registry.c(Uri::class.java, ParcelFileDescriptor::class.java)
            CompositeLoader(target as Resources, loader)
        }
        else -> ContentUriLoader(this)
    }

    override fun c(): ContentInfo = target as ContentInfo

    /**
     * Wraps the downstream collector in ForwardingCollector(collector, 1) and collects the
     * DataFlow held in target. A suspended upstream returns its marker as is; any finished result
     * is replaced by Unit.
     */
    override fun collect(collector: DataCollector, continuation: ContinuationHandle): Any? {
        val forwarding = ForwardingCollector(collector, 1)
        val result = (target as DataFlow).collect(forwarding, continuation)
        // The suspension marker is a singleton and must be compared by identity. Returning
        // anything else here would tell the calling state machine that collection had already
        // finished.
        if (result === SuspendState.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun d(): ClipData? = (target as ContentInfo).clip

    /**
     * Merges a like-state reply into the LikeController target. A null bundle, or one without
     * OBJECT_IS_LIKED, changes nothing. For each count string, social sentence and the unlike
     * token, a present key wins even if its value is null, and an absent key keeps the
     * controller's current value. For example, a bundle holding only OBJECT_IS_LIKED=true and
     * UNLIKE_TOKEN keeps both counts and both sentences and replaces only the token.
     */
    override fun e(bundle: Bundle?) {
        if (bundle == null) return
        val likedKey = "com.facebook.platform.extra.OBJECT_IS_LIKED"
        if (bundle.containsKey(likedKey)) {
            val liked = bundle.getBoolean(likedKey)
            val controller = target as LikeController
            val likeCountWithLike = if (bundle.containsKey("com.facebook.platform.extra.LIKE_COUNT_STRING_WITH_LIKE")) {
                bundle.getString("com.facebook.platform.extra.LIKE_COUNT_STRING_WITH_LIKE")
            } else {
                controller.likeCountWithLike
            }
            val likeCountWithoutLike = if (bundle.containsKey("com.facebook.platform.extra.LIKE_COUNT_STRING_WITHOUT_LIKE")) {
                bundle.getString("com.facebook.platform.extra.LIKE_COUNT_STRING_WITHOUT_LIKE")
            } else {
                controller.likeCountWithoutLike
            }
            val socialSentenceWithLike = if (bundle.containsKey("com.facebook.platform.extra.SOCIAL_SENTENCE_WITH_LIKE")) {
                bundle.getString("com.facebook.platform.extra.SOCIAL_SENTENCE_WITH_LIKE")
            } else {
                controller.socialSentenceWithLike
            }
            val socialSentenceWithoutLike = if (bundle.containsKey("com.facebook.platform.extra.SOCIAL_SENTENCE_WITHOUT_LIKE")) {
                bundle.getString("com.facebook.platform.extra.SOCIAL_SENTENCE_WITHOUT_LIKE")
            } else {
                controller.socialSentenceWithoutLike
            }
            val unlikeToken = if (bundle.containsKey("com.facebook.platform.extra.UNLIKE_TOKEN")) {
                bundle.getString("com.facebook.platform.extra.UNLIKE_TOKEN")
            } else {
                controller.unlikeToken
            }
            // All six merged values reach the controller in this single call.
            controller.updateState(liked, likeCountWithLike, likeCountWithoutLike, socialSentenceWithLike, socialSentenceWithoutLike, unlikeToken)
        }
    }

    /**
     * Needs a ContentResolver target; the uri and the constant 1 are passed to a_2 unchanged.
     */
    override fun createUriFetcher(uri: Uri?): com.bumptech.glide.load.data.DataFetcher<Any> =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)

    override fun getFlags(): Int = (target as ContentInfo).flags

    override fun getSource(): Int = (target as ContentInfo).source

    /**
     * B() is called on the target before N is read. The result is true only when N is non-null and
     * bit 4 of its d() value is set. For example, d() returning 6 gives 6 and 4 = 4, so true;
     * returning 3 gives false.
     */
    override fun h(): Boolean {
        val f = target as F_2
        f.B()
        val c = f.N
        return c != null && (c.d() and 4) != 0
    }

    /**
     * Reads the homeUpIndicator attribute from the theme of the context that x() yields, passing
     * null as the attribute set. The result is null when the theme leaves that attribute
     * undefined.
     */
    override fun i(): Drawable? {
        val array = TintTypedArray.obtainStyledAttributes((target as F_2).x(), null, intArrayOf(R.attr.homeUpIndicator))
        val d = array.getDrawable(0)
        // The drawable is taken before recycle, because a TypedArray must not be read once it has
        // been returned to the pool.
        array.recycle()
        return d
    }

    override fun getHostActivity(): Activity = target as Activity

    /**
     * B() runs first. When N is non-null, s gets the drawable and then q gets i, in that order;
     * when N is null, the call does nothing.
     */
    override fun n(i: Int, drawable: Drawable?) {
        val f = target as F_2
        f.B()
        val c = f.N
        if (c != null) {
            c.s(drawable)
            c.q(i)
        }
    }

    /**
     * Ends the dialog's activity with RESULT_OK (-1) when no exception came back, and
     * RESULT_CANCELED (0) otherwise. The data intent comes from S_2.d given the activity's intent,
     * the bundle and the error. If the fragment no longer has an activity, the !! throws
     * NullPointerException before any result is set.
     */
    override fun o(bundle: Bundle?, e: FacebookException?) {
        val dialogFragment = target as com.facebook.internal.l_2
        val activity = dialogFragment.getActivity()!!
        var i = 0
        if (e == null) {
            i = -1
        }
        activity.setResult(i, S_2.d(activity.intent, bundle, e))
        activity.finish()
    }

    /**
     * The Any? argument must really be an ActivityResult; it is passed to zza on the
     * ProxyBillingActivityV2 target.
     */
    override fun onActivityResult(o1: Any?) {
        (target as ProxyBillingActivityV2).zza(o1 as ActivityResult)
    }

    /**
     * Publishes null, whereas onDataChange publishes a list every time, possibly an empty one.
     */
    override fun onCancelled(e: DatabaseError) {
        (target as MutableLiveData<Any?>).value = null
    }

    /**
     * Turns each child into a DoubtsModel, stamps it with child.b.s(), keeps only those whose
     * approvalFlag is 0, then reverses the kept list before publishing it. For example, children A
     * (flag 0), B (flag 1) and C (flag 0) in snapshot order publish [C, A].
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val arrayList = ArrayList<DoubtsModel>()
        for (child in snapshot.c() as Iterable<DataSnapshot>) {
            val doubtsModel = child.e(DoubtsModel::class.java) as DoubtsModel
            doubtsModel.setDoubtId(child.b.s())
            if (doubtsModel.approvalFlag == 0) {
                arrayList.add(doubtsModel)
            }
        }
        Collections.reverse(arrayList)
        (target as MutableLiveData<Any?>).value = arrayList
    }

    /**
     * Handles a request that produced no HTTP reply at all; each kind resets its own screen or
     * fails its future, and any unlisted kind is treated as a payment call.
     */
    override fun onFailure(call: ApiCall, e: Throwable) {
        when (kind) {
            2 -> {
                // Kind 2 only shows a toast; the host's context is cast to Context for it.
                Toast.makeText((target as DialogHost).context as Context, "Network issue", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                // Kind 5 passes the throwable to FutureBridge.fail with the target cast to
                // CompletableFuture. onResponse casts the same target to CallFuture, so a kind-5
                // target must satisfy both casts.
                FutureBridge.fail(target as CompletableFuture<*>, e)
            }
            21 -> {
                val materialFragment = target as MaterialFragment
                // The spinner stops unconditionally. The error text is only changed when that view
                // exists and the fragment still has a context, so a detached fragment keeps its
                // current views.
                materialFragment.swipeRefreshLayout.isRefreshing = false
                if (materialFragment.errorText != null && materialFragment.getContext() != null) {
                    val str = materialFragment.getContext()!!.resources.getString(R.string.network_error_msg)
                    materialFragment.errorText.text = str
                    materialFragment.errorText.visibility = View.VISIBLE
                    materialFragment.loadingView.visibility = View.GONE
                    materialFragment.recyclerView.visibility = View.GONE
                }
            }
            22 -> {
                // Hides the content and shows the error layout, and also hides the retry button; a
                // non-401 failed reply in onResponse leaves the retry button as it was.
                val generalFragment = target as GeneralFragment
                (generalFragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                (generalFragment.binding.contentLayout as LinearLayout).visibility = View.GONE
                (generalFragment.binding.errorLayout as RelativeLayout).visibility = View.VISIBLE
                (generalFragment.binding.retryButton as Button).visibility = View.GONE
            }
            23 -> {
                // The wait dialog closes on failure too. isBlank is reset to false and the content
                // is shown, which is the state onResponse gives a non-blank user.
                val statusFragment = target as UserStatusFragment
                statusFragment.dismissPleaseWaitDialog()
                statusFragment.isBlank = false
                (statusFragment.binding.contentLayout as RelativeLayout).visibility = View.VISIBLE
            }
            24 -> {
                // Mirrors the non-401 error branch of onResponse but shows network_error_msg
                // instead of error_try_again_later.
                val termsFragment = target as TestTermsFragment
                (termsFragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                (termsFragment.binding.errorText as TextView).text = AppUtils.getString(R.string.network_error_msg)
                (termsFragment.binding.errorText as TextView).visibility = View.VISIBLE
                (termsFragment.binding.noDataText as TextView).visibility = View.GONE
                (termsFragment.binding.contentLayout as ConstraintLayout).visibility = View.GONE
            }
            else -> {
                // Any kind not matched above arrives here and needs a PaymentHelper target; the
                // user gets a long toast and a() gets the failure reason.
                val paymentHelper = target as PaymentHelper
                Toast.makeText(paymentHelper.context, "Transaction Failed", Toast.LENGTH_LONG).show()
                paymentHelper.a("Purchase API Call Failed")
            }
        }
    }

    /**
     * Receives every HTTP reply, 2xx or not: raw.isSuccessful() separates success, and kinds 21,
     * 22 and 24 treat a 401 as a lost session and call logout.
     */
    override fun onResponse(call: ApiCall, n: ApiResponse) {
        when (kind) {
            2 -> {
                val host = target as DialogHost
                if (n.raw.isSuccessful()) {
                    // On success, every key in CacheKeys is removed through a CacheCleaner built
                    // on the Appx instance before the interested sheet is shown.
                    val appx = Appx.instance
                    val cleaner = CacheCleaner(appx)
                    for (key in CacheKeys.keys as ArrayList<String>) {
                        cleaner.remove(key)
                    }
                    val context = host.context as Context
                    val inflate = LayoutInflater.from(context).inflate(R.layout.interested_sheet, null, false)
                    // findChildViewById returns null when the layout lacks the id. The thrown
                    // message then names the missing resource, in the same form generated view
                    // bindings use.
                    val button = ViewBindings.findChildViewById<Button>(inflate, R.id.sheet_close_button)
                    if (button == null) {
                        val resourceName = inflate.resources.getResourceName(R.id.sheet_close_button)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    } else {
                        // The root of interested_sheet must be a LinearLayout, or this cast throws
                        // ClassCastException. The sheet can then be closed by its button, through
                        // MultiClickListener(dialog, 1), or by touching outside it.
                        val linearLayout = inflate as LinearLayout
                        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
                        bottomSheetDialog.setContentView(linearLayout)
                        bottomSheetDialog.setCanceledOnTouchOutside(true)
                        button.setOnClickListener(MultiClickListener(bottomSheetDialog, 1))
                        bottomSheetDialog.show()
                    }
                } else {
                    val context = host.context as Context
                    // A failed call's message comes in its error body.
                    val obj = n.body ?: Gson().fromJson(n.errorBody as String?, CustomResponse::class.java)
                    // obj is null only when both the body and the parsed error body are null,
                    // since Gson.fromJson returns null for a null string. A non-null body must
                    // itself be a CustomResponse.
                    Toast.makeText(context, if (obj == null) null else (obj as CustomResponse).message, Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                // Kind 5 hands every reply to the future without checking its status.
                FutureBridge.complete(target as CallFuture, n)
            }
            // There are four outcomes: data shown, no data, logout on 401, or an error text. The
            // spinner is stopped after all of them.
            21 -> {
                val raw = n.raw
                val materialFragment = target as MaterialFragment
                // Its texts come from the error view's own context, which stays set when the answer
                // arrives after the fragment has left its activity.
                if (raw.isSuccessful()) {
                    // The cast is to a non-null type, so a successful reply with a null body
                    // throws here.
                    val materialResponse = n.body as MaterialResponse
                    if (materialResponse.getData() != null) {
                        materialFragment.materialList = materialResponse.getData()
                        val activity: FragmentActivity? = materialFragment.getActivity()
                        // The list is replaced and a new adapter built on each success, so a
                        // refresh never appends to the old items.
                        val materialAdapter = MaterialAdapter(activity, materialFragment.materialList, false, null)
                        materialFragment.adapter = materialAdapter
                        materialFragment.recyclerView.adapter = materialAdapter
                        materialFragment.adapter.notifyDataSetChanged()
                        materialFragment.errorText.visibility = View.GONE
                        materialFragment.loadingView.visibility = View.GONE
                        materialFragment.recyclerView.visibility = View.VISIBLE
                        // An empty but non-null list keeps the recycler visible and also shows
                        // noDataView; a null list shows the no_data_found text instead.
                        if (materialFragment.materialList.isEmpty()) {
                            materialFragment.noDataView.visibility = View.VISIBLE
                        }
                    } else {
                        materialFragment.errorText.text = materialFragment.errorText.context.resources.getString(R.string.no_data_found)
                        materialFragment.errorText.visibility = View.VISIBLE
                        materialFragment.loadingView.visibility = View.GONE
                        materialFragment.recyclerView.visibility = View.GONE
                    }
                } else if (401 == raw.code) {
                    // On 401 the error text is left alone and logout runs; the spinner is still
                    // stopped below.
                    materialFragment.logout()
                } else {
                    materialFragment.errorText.text = materialFragment.errorText.context.resources.getString(R.string.error_try_again_later)
                    materialFragment.errorText.visibility = View.VISIBLE
                    materialFragment.loadingView.visibility = View.GONE
                    materialFragment.recyclerView.visibility = View.GONE
                }
                // This runs on every path, including after logout.
                materialFragment.swipeRefreshLayout.isRefreshing = false
            }
            // Same outcomes as kind 21, but unlike 21 a 401 here first shows a session_logged_out
            // toast.
            22 -> {
                val raw = n.raw
                val generalFragment = target as GeneralFragment
                if (raw.isSuccessful()) {
                    val generalResponse = n.body as GeneralResponse
                    if (generalResponse.getData() != null) {
                        val data = generalResponse.getData()
                        // Only the first record is used, and an empty list throws
                        // IndexOutOfBoundsException at data[0]. That record is saved as JSON under
                        // USER_DETAILS before any view changes.
                        generalFragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        (generalFragment.binding.nameText as TextView).text = data[0].getName()
                        (generalFragment.binding.phoneText as TextView).text = data[0].getPhone()
                        (generalFragment.binding.emailText as TextView).text = data[0].getEmail()
                        (generalFragment.binding.usernameText as TextView).text = data[0].getUsername()
                        (generalFragment.binding.passwordInput as TextInputEditText).setText(data[0].getPassword())
                        // Each optional field is written to userPrefs and the screen only when
                        // non-empty, so a blank field keeps the value stored before.
                        if (!AppUtils.isNullOrEmpty(data[0].getDistrict())) {
                            (generalFragment.binding.districtText as TextView).text = data[0].getDistrict()
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "district", data[0].getDistrict())
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoOne())) {
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "info_1", data[0].getInfoOne())
                            (generalFragment.binding.infoOneText as TextView).text = data[0].getInfoOne()
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoTwo())) {
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "info_2", data[0].getInfoTwo())
                            (generalFragment.binding.infoTwoText as TextView).text = data[0].getInfoTwo()
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoThree())) {
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "country", data[0].getInfoThree())
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfofour())) {
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "collegename", data[0].getInfofour())
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoThree())) {
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "country", data[0].getInfoThree())
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfofive())) {
                            PreferenceHelper.putString(generalFragment.userPrefs.editor, "batch", data[0].getInfofive())
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getState())) {
                            generalFragment.userPrefs.setState(data[0].getState())
                        }
                        if (data[0].password.isEmpty()) {
                            (generalFragment.binding.passwordLabel as TextView).visibility = View.GONE
                        } else {
                            (generalFragment.binding.passwordLabel as TextView).visibility = View.VISIBLE
                        }
                        generalFragment.userId = data[0].id
                        (generalFragment.binding.contentLayout as LinearLayout).visibility = View.VISIBLE
                        (generalFragment.binding.errorLayout as RelativeLayout).visibility = View.GONE
                        // The identity block stays hidden unless aadhaarEnabled is set and both
                        // image and status are non-null. Inside it, an empty image with status 0
                        // shows the upload button. Otherwise the status text shows: pending for a
                        // non-empty image with status 0, approved for status 1. An empty image
                        // with status 1 keeps whatever text the view already had.
                        if (!generalFragment.aadhaarEnabled || data[0].getAadharImage() == null || data[0].getAadharStatus() == null) {
                            generalFragment.binding.aadhaarLayout.visibility = View.GONE
                        } else {
                            generalFragment.binding.aadhaarLayout.visibility = View.VISIBLE
                            if (AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()!!.toInt() == 0) {
                                (generalFragment.binding.aadhaarUploadButton as Button).visibility = View.VISIBLE
                                (generalFragment.binding.aadhaarStatusText as TextView).visibility = View.GONE
                            } else {
                                (generalFragment.binding.aadhaarUploadButton as Button).visibility = View.GONE
                                (generalFragment.binding.aadhaarStatusText as TextView).visibility = View.VISIBLE
                                if (!AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()!!.toInt() == 0) {
                                    (generalFragment.binding.aadhaarStatusText as TextView).text = "Aadhaar Verification is in Progress"
                                    (generalFragment.binding.aadhaarStatusText as TextView).setTextColor(ContextCompat.getColor(generalFragment.hostActivity, R.color.verification_pending))
                                }
                                if (!AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()!!.toInt() == 1) {
                                    (generalFragment.binding.aadhaarStatusText as TextView).text = "Aadhaar Approved"
                                    (generalFragment.binding.aadhaarStatusText as TextView).setTextColor(ContextCompat.getColor(generalFragment.hostActivity, R.color.verification_approved))
                                }
                            }
                        }
                        // When AccountFragment.refreshReference is set, that fragment's state line
                        // is rewritten from its own userPrefs; an empty state shows state_not_set.
                        val reference = AccountFragment.refreshReference
                        if (reference != null) {
                            val accountFragment = reference.value as AccountFragment
                            if (!AppUtils.isNullOrEmpty(accountFragment.userPrefs.getState())) {
                                val binding = accountFragment.binding
                                val template = AppUtils.getString(R.string.label_value_format)
                                // label_value_format receives the state label first and the
                                // formatted state second.
                                val format = String.format(template, AppUtils.getString(R.string.state_label), AppUtils.formatText(accountFragment.userPrefs.getState()))
                                binding.stateText.text = format
                            } else {
                                val binding = accountFragment.binding
                                binding.stateText.text = AppUtils.getString(R.string.state_not_set)
                            }
                        }
                    }
                } else if (401 == raw.code) {
                    // A 401 shows the toast through appContext and then logs out; the spinner is
                    // still stopped below.
                    val appContext = generalFragment.appContext
                    Toast.makeText(appContext, appContext.resources.getString(R.string.session_logged_out), Toast.LENGTH_SHORT).show()
                    generalFragment.logout()
                } else {
                    (generalFragment.binding.contentLayout as LinearLayout).visibility = View.GONE
                    (generalFragment.binding.errorLayout as RelativeLayout).visibility = View.VISIBLE
                }
                (generalFragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
            // The wait dialog closes on every reply. Only a successful reply with data changes
            // isBlank and the content visibility, where 8 is View.GONE and 0 is View.VISIBLE. Any
            // other reply leaves both as they were, unlike onFailure, which resets them.
            23 -> {
                val statusFragment = target as UserStatusFragment
                statusFragment.dismissPleaseWaitDialog()
                if (n.raw.isSuccessful()) {
                    val generalResponse = n.body as GeneralResponse
                    if (generalResponse.getData() != null) {
                        val data = generalResponse.getData()
                        statusFragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        statusFragment.isBlank = data[0].isBlank
                        (statusFragment.binding.contentLayout as RelativeLayout).visibility = if (statusFragment.isBlank) 8 else 0
                    }
                }
            }
            24 -> {
                val raw = n.raw
                val code = raw.code
                Logger.debug()
                val termsFragment = target as TestTermsFragment
                // Same four outcomes as kind 22, including a toast through fragmentContext before
                // logout on a 401.
                if (raw.isSuccessful()) {
                    val testTermsResponse = n.body as TestTermsResponse
                    // With data present, the WebView enables JavaScript and DOM storage, fits the
                    // page to the width, and uses cacheMode 1
                    // (WebSettings.LOAD_CACHE_ELSE_NETWORK). It gets a TermsWebViewClient holding
                    // the reply before termsUrl loads.
                    if (testTermsResponse.getData() != null) {
                        testTermsResponse.toString()
                        Logger.debug()
                        (termsFragment.binding.webView as WebView).settings.javaScriptEnabled = true
                        (termsFragment.binding.webView as WebView).webChromeClient = WebChromeClient()
                        (termsFragment.binding.webView as WebView).settings.domStorageEnabled = true
                        (termsFragment.binding.webView as WebView).settings.loadWithOverviewMode = true
                        (termsFragment.binding.webView as WebView).settings.useWideViewPort = true
                        (termsFragment.binding.webView as WebView).settings.cacheMode = 1
                        (termsFragment.binding.webView as WebView).webViewClient = TermsWebViewClient(n, 1)
                        (termsFragment.binding.webView as WebView).loadUrl(testTermsResponse.getData()!!.termsUrl)
                        (termsFragment.binding.errorText as TextView).visibility = View.GONE
                        (termsFragment.binding.noDataText as TextView).visibility = View.GONE
                        (termsFragment.binding.contentLayout as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        (termsFragment.binding.errorText as TextView).text = AppUtils.getString(R.string.no_data_found)
                        (termsFragment.binding.errorText as TextView).visibility = View.VISIBLE
                        (termsFragment.binding.noDataText as TextView).visibility = View.GONE
                        (termsFragment.binding.contentLayout as ConstraintLayout).visibility = View.GONE
                    }
                } else if (401 == code) {
                    Toast.makeText(termsFragment.fragmentContext, AppUtils.getString(R.string.session_logged_out), Toast.LENGTH_SHORT).show()
                    termsFragment.logout()
                } else {
                    (termsFragment.binding.errorText as TextView).text = AppUtils.getString(R.string.error_try_again_later)
                    (termsFragment.binding.errorText as TextView).visibility = View.VISIBLE
                    (termsFragment.binding.noDataText as TextView).visibility = View.GONE
                    (termsFragment.binding.contentLayout as ConstraintLayout).visibility = View.GONE
                }
                (termsFragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
            else -> {
                // Any other kind is a payment call. Success only shows a toast; failure passes a
                // reason to a() with no toast, whereas onFailure does both.
                val successful = n.raw.isSuccessful()
                val paymentHelper = target as PaymentHelper
                if (successful) {
                    Toast.makeText(paymentHelper.context, "Transaction Successful", Toast.LENGTH_LONG).show()
                } else {
                    paymentHelper.a("Purchase Table not Updated")
                }
            }
        }
    }

    /**
     * Ignores target; k_2 gets the given manager, the path and 1.
     */
    override fun createAssetFetcher(manager: AssetManager, s: String?): com.bumptech.glide.load.data.DataFetcher<Any> =
        com.bumptech.glide.load.data.k_2(manager, s, 1)

    /**
     * Closes the drawer holding view only when it is open and its lock mode is not 2
     * (DrawerLayout.LOCK_MODE_LOCKED_OPEN), returning true; in every other case it returns false
     * and leaves the drawer as it is.
     */
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val drawerLayout = target as DrawerLayout
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * Same guard as n without the drawable: after B(), i reaches q on N only when N is non-null.
     */
    override fun q(i: Int) {
        val f = target as F_2
        f.B()
        val c = f.N
        if (c != null) {
            c.q(i)
        }
    }

    /**
     * Needs an EventsLogger target, as create sets up; both arguments pass through unchanged.
     */
    fun dispatchBundle(bundle: Bundle?, s: String?) {
        (target as EventsLogger).logEvent(bundle, s)
    }

    /**
     * Needs an Activity target, such as the one the Activity constructor stores.
     */
    override fun startActivityForResult(intent: Intent?, i: Int) {
        (target as Activity).startActivityForResult(intent, i)
    }

    /**
     * Needs a DownloadHandler target, which only the (target, kind) constructor can supply.
     */
    fun startDownload(downloadInfo: DownloadInfo) {
        (target as DownloadHandler).onDownload(downloadInfo)
    }

    /**
     * Kind 16 wraps the ContentInfo's own text as ContentInfoCompat{...}; every other kind uses
     * the default Any.toString.
     */
    override fun toString(): String = when (kind) {
        16 -> "ContentInfoCompat{${target as ContentInfo}}"
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String? {
            var s: String? = null
            if (!CrashGuard.crashingObjects.contains(EventsLogger::class.java)) {
                try {
                    if (EventsLogger.anonymousDeviceId == null) {
                        val lock = EventsLogger.lock
                        synchronized(lock) {
                            if (EventsLogger.anonymousDeviceId == null) {
                                // Mode 0 is Context.MODE_PRIVATE. If the file name or key changed,
                                // stored ids would no longer be found and a new id would be
                                // generated.
                                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                EventsLogger.anonymousDeviceId = sharedPreferences.getString("anonymousAppDeviceGUID", null)
                                if (EventsLogger.anonymousDeviceId == null) {
                                    // For example, XZ followed by the 36-character UUID text gives
                                    // a 38-character id.
                                    val str = "XZ" + UUID.randomUUID().toString()
                                    EventsLogger.anonymousDeviceId = str
                                    // apply() writes in the background, while the in-memory field
                                    // already holds the id, so later calls in this process skip
                                    // the preferences.
                                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("anonymousAppDeviceGUID", str).apply()
                                }
                            }
                        }
                    }
                    s = EventsLogger.anonymousDeviceId
                } catch (th: Throwable) {
                    // The throwable is reported to CrashGuard and swallowed, so s stays null.
                    CrashGuard.handleThrowable(EventsLogger::class.java, th)
                }
            }
            return s
        }

        @JvmStatic
        fun create(context: Context): CallbackDispatcher = CallbackDispatcher(1, false).apply {
            target = EventsLogger(context, null)
        }
    }
}
