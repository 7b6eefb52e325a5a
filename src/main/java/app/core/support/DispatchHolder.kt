/*
 * Serves as one callback object for many unrelated listener interfaces: billing, Firebase, menu
 * hover, REST replies, SSL socket checks, flows, image loaders and Facebook SDK hooks. The field
 * kind picks the behaviour and target holds the object that behaviour works on. Each method casts
 * target to the type it expects, so a holder must only receive the calls that match its kind, or a
 * ClassCastException follows. The methods build, onFailure and onResponse branch on kind, while
 * the others assume one fixed target type. The companion builds a service holder and persists
 * hashed event parameters.
 */
package app.core.support

import B4.v_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import network.HttpResponse
import B8.L_2
import D1.t_2
import G9.u_2
import M2.b_2
import M2.e_2
import M2.r_2
import X4.B_2
import a5.w_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.F_2
import androidx.appcompat.view.menu.x_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.I0_2
import androidx.recyclerview.widget.J0_2
import androidx.recyclerview.widget.RecyclerView
import app.click.BillingHelper as PlayBillingHelper
import cache.LockEntry
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProxyBillingActivityV2
import com.tornevo.core.R
import com.tornevo.core.adapter.LiveMyCourseAdapter
import com.tornevo.core.fragment.EPSpecialFragment
import com.tornevo.core.fragment.LiveMyCourseFragment
import com.tornevo.core.fragment.TeacherCoursesFragment
import com.tornevo.core.fragment.YoutubeVideoFragment
import com.tornevo.core.model.DoubtsModel
import com.tornevo.core.model.EPSpecialResponse
import com.tornevo.core.model.LiveMyCourseResponse
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.PaymentHelper
import com.facebook.FacebookException
import com.facebook.internal.E_2
import com.facebook.internal.N
import com.facebook.internal.b0_2
import com.facebook.internal.d0_2
import com.google.common.collect.ImmutableList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.GsonBuilder
import d4.A_2
import d4.s_2
import java.io.InputStream
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashSet
import javax.net.ssl.SSLSocket
import app.payment.PaymentCallback as PlayBillingView
import youtube.YoutubeKeyStore
import app.dispatch3.AsyncCallback
import rest.ApiCall
import rest.Result
import z.w0_2

/**
 * Both fields stay mutable because some callers, such as createService, build the holder first and
 * set target afterwards.
 */
class DispatchHolder(var kind: Int, var target: Any?) :
    A.b_2,
    BillingClientStateListener, G9.e_2, K8.j_2,
    u8.h_2, B_2,
    a5.i, x_2, MenuItemHoverListener, ActivityResultCallback<Any?>, ValueEventListener,
    AsyncCallback, SwipeRefreshLayout.OnRefreshListener,
    d0_2, s_2 {

    /**
     * Kind 0 keeps the source as target; the object built by b_2 is discarded.
     */
    constructor(source: g2.m_2) : this(0, source) {
        b_2(source, 3)
    }

    constructor(kind: Int) : this(kind, null) {
        // Each kind gives target the shape that a later cast expects: a LinkedHashSet for
        // removeFailedRoute, a prefix string for a, a list for the heap methods, a deque for the
        // buffer pool, and an A_2 for build. Kind 8 stays null until createService fills it, and
        // any other kind given here gets the shared preferences handle.
        when (kind) {
            6 -> { this.target = linkedSetOf<Any>() }
            8 -> {}
            9 -> { this.target = "com.google.android.gms.org.conscrypt" }
            11 -> { this.target = arrayListOf<Any>() }
            19 -> { this.target = ArrayDeque<Any>() }
            28 -> { this.target = A_2(7) }
            else -> {
                A4.s_2.a
                N.f()
                this.target =
                    A4.s_2.i.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            }
        }
    }

    /**
     * Kind 3 holders wrap a B4.n_2, which logEventIfEnabled and logSdkEvent later cast target back
     * to.
     */
    constructor(context: Context) : this(3, B4.n_2(context, null))

    constructor(context: Context, str: String?) : this(3, B4.n_2(context, str))

    constructor(context: Context, onGestureListener: GestureDetector.OnGestureListener) : this(18, null) {
        this.target = GestureDetector(context, onGestureListener, null)
    }

    /**
     * Only the intent is kept, because b reads it back from target; resultCode and requestCode are
     * dropped.
     */
    constructor(resultCode: Int, requestCode: Int, intent: Intent) : this(15, null) {
        this.target = intent
    }

    constructor(fragmentWrapper: E_2) : this(14, null) {
        this.target = fragmentWrapper
    }

    private fun ignoreFailure(call: ApiCall, t: Throwable) {

    }

    /**
     * The trailing dot limits the match to classes inside the package, so with prefix p,
     * "p.OpenSSLSocketImpl" matches but a class named "pX" does not.
     */
    override fun a(sSLSocket: SSLSocket): Boolean {
        return sSLSocket.javaClass.name.startsWith((this.target as String) + ".")
    }

    override fun b(controller: a5.r_2, facebookException: FacebookException?) {
        if (facebookException == null) {
            val intent = this.target as Intent
            if (!S4.a_2.a_5.contains(w_2::class.java)) {
                try {
                    w_2.n(intent)
                } catch (th: Throwable) {
                    S4.a_2.a(w_2::class.java, th)
                }
            }
            controller.m = null
            a5.r_2.t = null
            N.f()
            A4.s_2.i.getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", 0).edit()
                .putString("PENDING_CONTROLLER_KEY", a5.r_2.t).apply()
        } else {
            a5.r_2.o
            A4.s_2.a
        }
    }

    /**
     * The search starts at the socket's own class, so a socket that is itself OpenSSLSocketImpl
     * returns at once; once superclass returns null at the root, the AssertionError ends the
     * search.
     */
    override fun d(sSLSocket: SSLSocket): K8.l_2 {
        var cls: Class<*> = sSLSocket.javaClass
        val socketClass = cls

        // Walk up the hierarchy until the OpenSSL socket implementation is found
        while (cls.simpleName != "OpenSSLSocketImpl") {
            cls = cls.superclass
                ?: throw AssertionError(
                    "No OpenSSLSocketImpl superclass of socket of type $socketClass"
                )
        }
        return K8.e_2(cls)
    }

    /**
     * Kind 28 builds from the A_2 set by the constructor; every other kind needs target to be
     * Resources, which is paired with the registry's Uri-to-InputStream loader.
     */
    override fun build(factoryRegistry: d4.x_2): d4.r_2 {
        when (this.kind) {
            28 -> return d4.c_2(this.target as A_2, 1)
            else -> {
                val rVar: d4.r_2 = factoryRegistry.c(Uri::class.java, InputStream::class.java)
                return d4.b_2(this.target as Resources, rVar)
            }
        }
    }

    override fun c(scope: w0_2, offset: Float, velocity: Float, stepHandler: A.e_2, completion: A.i): Any? {
        return A.n_2.a(scope, offset, x.d_2.b(0.0f, velocity), target as x.v_2, stepHandler, completion)
    }

    /**
     * The collector is wrapped before it is handed to the flow held in target, so every value
     * passes through t_2 first.
     */
    override suspend fun collect(collector: u8.i) {
        val wrapped = t_2(collector, 2)
        (target as u8.h_2).collect(wrapped)
    }

    // Pushes a value onto the max-heap held in target
    fun offerPriority(value: Int) {
        // The list is a binary max-heap in array form, so list[0] is the largest value and every
        // parent is at least as large as its children.
        val list = target as MutableList<Int>

        // The value is already at the top of the heap
        if (list.isNotEmpty() &&
            (list[0] == value || list.last() == value)
        ) {
            return
        }

        var index = list.size
        list.add(value)

        while (index > 0) {
            // This equals (index - 1) / 2: index 4 gives (5 ushr 1) - 1 = 1, and index 3 gives (4
            // ushr 1) - 1 = 1, so both are children of 1.
            val parentIndex = ((index + 1) ushr 1) - 1
            val parent = list[parentIndex]
            if (value <= parent) {
                break
            }
            // Smaller parents move down one slot at a time, and the new value is written only
            // once, at the slot where the climb stops.
            list[index] = parent
            index = parentIndex
        }
        list[index] = value
    }

    @Synchronized
    fun removeFailedRoute(route: L_2) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    fun prepareRequest(request: B6.h_2) {
        val dVar: r_2 = ((target as D.j_2).F_3 as A6.d_2).m
        B4.m_2.n(request, "GET")
        B4.m_2.f(request.z, dVar.B as String)
    }

    override fun i(): Type = target as Type

    /**
     * The wrapped fragment a is preferred; b's activity is used only when a is null, the same rule
     * as startActivityForResult.
     */
    override fun m(): Activity? {
        val wrapper = target as E_2
        val fragment = wrapper.a
        return if (fragment != null) fragment.activity else wrapper.b.activity
    }

    override fun n(call: u_2): Any {
        // The source registers itself on the call through R before it is returned, so the caller
        // gets an object that is already attached.
        val suspendingValueSource = G9.g_2(call)
        call.R(q9.o_2(suspendingValueSource, 5))
        return suspendingValueSource
    }

    /**
     * The result code -1 is Activity.RESULT_OK; a null bundle becomes empty extras, and the
     * exception argument is not read.
     */
    override fun o(bundle: Bundle?, facebookException: FacebookException?) {
        val activity = (target as com.facebook.internal.l_2).activity!!
        val intent = Intent()
        intent.putExtras(bundle ?: Bundle())
        activity.setResult(-1, intent)
        activity.finish()
    }

    override fun onActivityResult(obj: Any?) {
        (target as ProxyBillingActivityV2).zzb(obj as androidx.activity.result.a_2)
    }

    override fun onBillingServiceDisconnected() {
        N9.a_2.c()
        val helper = target as PlayBillingHelper
        // A call made while connectionAttempts is 0 to 3 retries, so starting from 0 there are at most
        // four reconnects.
        if (helper.connectionAttempts <= 3 && !helper.billingClient.b()) {
            // The counter is raised before reconnect, so a reconnect that fails at once and lands
            // here again sees the new count.
            helper.connectionAttempts++
            helper.reconnect()
        }
    }

    /**
     * The please-wait dialog is dismissed first, so it closes whatever the response code is.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val helper = target as PlayBillingHelper
        helper.activity.dismissPleaseWaitDialog()
        val responseCode = billingResult.responseCode
        val playBillingView: PlayBillingView = helper.listener
        // The codes follow the Play Billing response codes: -3 is SERVICE_TIMEOUT, -1 is
        // SERVICE_DISCONNECTED and 0 is OK; any other code shows the result's debug message.
        when (responseCode) {
            -3 -> playBillingView.playBillingMessage("Service Timeout")
            -1 -> playBillingView.playBillingMessage("Service Disconnected")
            // On a successful setup the holder queries details for the two in-app products,
            // resumes a pending subscription flow if retryPending is set, and then queries
            // existing in-app purchases with helper as the listener.
            0 -> {
                val paramsBuilder = V4.d_2(20, false)
                val firstProduct = e_2(12, false)
                firstProduct.A = "course_one"
                firstProduct.B = "inapp"
                val courseOne = firstProduct.o()
                val secondProduct = e_2(12, false)
                secondProduct.A = "course_two"
                secondProduct.B = "inapp"
                paramsBuilder.n(ImmutableList.of(courseOne, secondProduct.o()))
                val productParams = com.android.billingclient.api.w_2(paramsBuilder)
                val productListener = C8.a_2(helper, 2)
                helper.billingClient.d(productParams, productListener)
                if (helper.retryPending) {
                    helper.startSubscriptionFlow()
                }
                val billingClient = helper.billingClient
                val purchasesBuilder = b5.d_2(16, false)
                purchasesBuilder.A = "inapp"
                billingClient.e(A4.n_2(purchasesBuilder), helper)
            }
            else -> {
                val message = billingResult.debugMessage
                playBillingView.playBillingMessage(message)
            }
        }
    }

    /**
     * Posting null lets observers of the LiveData tell a cancelled read apart from an empty list.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        (target as MutableLiveData<Any?>).value = null
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.n_2, allMenusAreClosing: Boolean) {
        (target as F_2).q(menu)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val arrayList = ArrayList<DoubtsModel>()
        // Each child becomes a DoubtsModel whose id is taken from the child's key, and only
        // entries with approvalFlag 0 are kept.
        for (child in dataSnapshot.c() as Iterable<DataSnapshot>) {
            val doubtsModel = child.e(DoubtsModel::class.java) as DoubtsModel
            doubtsModel.setDoubtId(child.b.s())
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel)
            }
        }
        N9.a_2.c()
        // The kept items are reversed, so children read in the order A, B, C are posted as C, B,
        // A.
        Collections.reverse(arrayList)
        (target as MutableLiveData<Any?>).value = arrayList
    }

    override fun onFailure(call: ApiCall, t: Throwable) {
        // Kind 22 resets the loading state and shows a network toast only while the fragment has
        // an activity, kind 23 ignores failures, kind 25 switches to the no-network layout, and
        // every other kind expects a PaymentHelper target.
        when (this.kind) {
            22 -> {
                val fragment = target as EPSpecialFragment
                (fragment.binding.progressBar as ProgressBar).setVisibility(View.GONE)
                fragment.adapter.isLoading = false
                if (fragment.activity != null) {
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.activity!!.resources.getString(R.string.network_error_msg),
                        0
                    ).show()
                }
                V4.d_2.k(arrayOfNulls<Any>(0))
            }
            23 -> {}
            25 -> {
                val fragment = target as LiveMyCourseFragment
                fragment.swipeRefreshLayout.setRefreshing(false)
                fragment.noNetworkLayout.setVisibility(View.VISIBLE)
                fragment.noDataLayout.setVisibility(View.GONE)
                fragment.recyclerView.setVisibility(View.GONE)
            }
            else -> Toast.makeText((target as PaymentHelper).context, t.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onItemHoverEnter(menu: androidx.appcompat.view.menu.MenuBuilder, menuItem: MenuItem) {
        val popup = target as androidx.appcompat.view.menu.h_2
        // Passing null clears every pending hover runnable, so only the most recent hover can open
        // a submenu.
        popup.F.removeCallbacksAndMessages(null)
        val arrayList = popup.H
        val size = arrayList.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            } else if (menu === (arrayList[i] as androidx.appcompat.view.menu.g_2).b) {
                break
            } else {
                i++
            }
        }
        // A menu that is not in H gets nothing scheduled, apart from the clearing above.
        if (i == -1) return
        val next = i + 1
        val nextMenuInfo =
            if (next < arrayList.size) arrayList[next] as androidx.appcompat.view.menu.g_2 else null
        val hoverRunnable = L4.g_2(this, nextMenuInfo, menuItem, menu, 2)
        // The menu is used as the token in postAtTime, which lets onItemHoverExit cancel just this
        // menu's runnable if the pointer leaves within 200 ms.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        popup.F.postAtTime(hoverRunnable, menu, uptimeMillis)
    }

    override fun onItemHoverExit(menu: androidx.appcompat.view.menu.MenuBuilder, menuItem: MenuItem) {
        (target as androidx.appcompat.view.menu.h_2).F.removeCallbacksAndMessages(menu)
    }

    override fun onOpenSubMenu(menu: androidx.appcompat.view.menu.n_2): Boolean {
        val callback = (target as F_2).K.callback
        // The method returns true even when no window callback is set.
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun onRefresh() {
        val fragment = target as TeacherCoursesFragment
        // A swipe refresh repeats the fetch for the same teacher with the same listener.
        fragment.viewModel.fetchAllCoursesByTeacherId(fragment.teacherId, fragment.coursesListener)
    }

    override fun onResponse(call: ApiCall, response: Result) {
        when (this.kind) {
            22 -> {
                val fragment = target as EPSpecialFragment
                (fragment.binding.progressBar as ProgressBar).setVisibility(View.GONE)
                // isLoading is reset on every answer, so a later scroll asks again.
                fragment.adapter.isLoading = false
                val obj = response.body
                val rawResponse: HttpResponse = response.raw
                if (obj != null) {
                    val ePSpecialResponse = obj as EPSpecialResponse
                    if (ePSpecialResponse.getStatus() == 200) {
                        // parseInt throws NumberFormatException when total is not a decimal
                        // integer, which ends the method before the list is updated.
                        fragment.totalCount = Integer.parseInt(ePSpecialResponse.getTotal())
                        fragment.specialList = ePSpecialResponse.getData()
                        if (fragment.specialList.size > 0) {
                            val itemList = EPSpecialFragment.itemList
                            // itemList is shared through EPSpecialFragment's companion, so it is
                            // cleared and refilled, not appended to; since this branch needs a
                            // non-empty list, setNoDataVisible gets false here.
                            itemList.clear()
                            itemList.addAll(fragment.specialList)
                            fragment.setNoDataVisible(itemList.size <= 0)
                            // The scrap heaps are emptied before the adapter gets new items, so
                            // recycled views from the earlier data are not rebound.
                            val recycledViewPool: J0_2 = J0_2(
                                (fragment.binding.recyclerView as RecyclerView).recycledViewPool)
                            // Empty every scrap heap of the recycled view pool
                            var i = 0
                            while (true) {
                                val scrapHeaps = recycledViewPool.a
                                if (i >= scrapHeaps.size()) {
                                    break
                                }
                                (scrapHeaps.valueAt(i) as I0_2).a.clear()
                                i++
                            }
                            // The adapter's items are appended to and not cleared, and
                            // notifyDataSetChanged then redraws the full list.
                            fragment.adapter.items.addAll(itemList)
                            fragment.adapter.notifyDataSetChanged()
                        } else {
                            fragment.setNoDataVisible(true)
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), ePSpecialResponse.getMessage(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), rawResponse.message, Toast.LENGTH_SHORT).show()
                }
                // This check runs after the body has been handled, so a 401 with no body shows the
                // raw message toast first and then the logout toast.
                if (401 == rawResponse.code) {
                    Toast.makeText(
                        fragment.activityContext,
                        AppUtils.getStringRes(R.string.you_have_been_logged_out),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.logout()
                }
            }
            23 -> {
                val rawResponse: HttpResponse = response.raw
                val url: String = rawResponse.url
                // isSuccessful holds for codes 200 to 299.
                val successful = rawResponse.isSuccessful()
                val fragment = target as YoutubeVideoFragment
                // The key becomes active only after a successful response, whose videos are shown.
                if (successful) {
                    YoutubeKeyStore.activeKey = fragment.youtubeKey
                    fragment.showVideos(response.body as com.tornevo.core.model.YoutubeDataApiModel)
                } else if (rawResponse.code >= 400) {
                    N9.a_2.c()
                    fragment.viewModel.postYoutubeQuota(fragment.youtubeKey, "0")
                    fragment.handleQuotaError()
                }
            }
            25 -> {
                val rawResponse: HttpResponse = response.raw
                val successful = rawResponse.isSuccessful()
                val fragment = target as LiveMyCourseFragment
                // A successful reply with an empty list shows the no-data layout, a 401 logs out,
                // and any other failure also shows the no-data layout.
                if (successful) {
                    val myCourseResponse = response.body as LiveMyCourseResponse
                    if (myCourseResponse.getData().size > 0) {
                        fragment.courseList = myCourseResponse.getData()
                        // A new adapter is built over the new list on each successful reply, in
                        // place of updating the previous one.
                        val courseAdapter = LiveMyCourseAdapter(fragment.activity, fragment.courseList)
                        fragment.adapter = courseAdapter
                        fragment.recyclerView.setAdapter(courseAdapter)
                        fragment.adapter.notifyDataSetChanged()
                        fragment.noNetworkLayout.setVisibility(View.GONE)
                        fragment.noDataLayout.setVisibility(View.GONE)
                        fragment.recyclerView.setVisibility(View.VISIBLE)
                    } else {
                        fragment.noDataLayout.setVisibility(View.VISIBLE)
                        fragment.noNetworkLayout.setVisibility(View.GONE)
                        fragment.recyclerView.setVisibility(View.GONE)
                    }
                } else if (401 == rawResponse.code) {
                    val context = fragment.activityContext
                    Toast.makeText(context, context.resources.getString(R.string.you_have_been_logged_out), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    fragment.noDataLayout.visibility = View.VISIBLE
                    fragment.noNetworkLayout.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                // The refresh spinner is stopped on every path of kind 25, including the logout
                // path.
                fragment.swipeRefreshLayout.isRefreshing = false
            }
            else -> response.raw.javaClass
        }
    }

    /**
     * The call reaches the B4.n_2 in target only while A4.L_2.c() returns true; otherwise the
     * event is dropped without notice.
     */
    fun logEventIfEnabled(bundle: Bundle?, str: String?) {
        A4.s_2.a
        if (A4.L_2.c()) {
            (target as B4.n_2).h(bundle, str)
        }
    }

    /**
     * This method has the same body as logEventIfEnabled.
     */
    fun logSdkEvent(bundle: Bundle?, str: String?) {
        A4.s_2.a
        if (A4.L_2.c()) {
            (target as B4.n_2).h(bundle, str)
        }
    }

    fun acquireBuffer(): LockEntry {
        val pool = target as ArrayDeque<LockEntry>
        // Polling happens under the deque's own lock, the same lock releaseBuffer takes, so the
        // two can be called from different threads.
        val poll: LockEntry? = synchronized(pool) {
            pool.poll()
        }
        // An empty pool never blocks the caller; a new LockEntry is made instead.
        return poll ?: LockEntry()
    }

    override fun startActivityForResult(intent: Intent, i: Int) {
        val fragmentWrapper = target as E_2
        val fragment = fragmentWrapper.a
        if (fragment != null) {
            fragment.startActivityForResult(intent, i)
        } else {
            fragmentWrapper.b.startActivityForResult(intent, i)
        }
    }

    fun releaseBuffer(buffer: LockEntry) {
        val pool = target as ArrayDeque<LockEntry>
        synchronized(pool) {
            // The pool keeps at most 10 entries, and a buffer released into a full pool is simply
            // not kept.
            if (pool.size < 10) {
                pool.offer(buffer)
            }
        }
    }

    // Pops the top value, and every copy of it, from the max-heap held in target
    fun removeMaxPriority(): Int {
        // Example: [9, 9, 5] returns 9 and leaves [5], since the loop keeps removing the root
        // while it still equals top.
        val list = target as MutableList<Int>
        // An empty list never returns a value: the method ends in a thrown exception, a
        // NullPointerException unless S.q_2.x throws first.
        if (list.size <= 0) {
            S.q_2.x("Set is empty")
            throw NullPointerException()
        }
        val top = list[0]
        while (list.isNotEmpty() && list[0] == top) {
            // The last element moves to the root and the tail is removed, after which the new root
            // is sifted down.
            list[0] = list.last()
            list.removeAt(list.size - 1)
            val size = list.size
            // Only indices below size / 2 have a left child, so the sift stops there; with size 2,
            // half is 1 and only index 0 is checked.
            val half = list.size ushr 1
            var index = 0
            while (index < half) {
                val current = list[index]
                // For index 0 the children are 1 and 2; the larger child is swapped up only if it
                // is greater than current.
                val rightIndex = (index + 1) * 2
                val leftIndex = rightIndex - 1
                val left = list[leftIndex]
                if (rightIndex < size) {
                    val right = list[rightIndex]
                    if (right > left) {
                        if (right > current) {
                            list[index] = right
                            list[rightIndex] = current
                            index = rightIndex
                            continue
                        }
                        break
                    }
                }
                if (left <= current) {
                    break
                }
                list[index] = left
                list[leftIndex] = current
                index = leftIndex
            }
        }
        return top
    }

    companion object {
        @JvmStatic
        fun createService(baseUrl: String): DispatchHolder {
            // Kind 8 leaves target null in the constructor, so the service built below becomes its
            // only target.
            val holder = DispatchHolder(8)
            // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
            val gson = GsonBuilder().setLenient().create()
            val url = S6.a_2.h(baseUrl, "/")
            val builder = D4.h_2(2)
            builder.b(url)
            val converterFactory = H9.a_2.c(gson)
            (builder.D as ArrayList<Any?>).add(converterFactory)
            // target is replaced by the object the builder returns, built with the base URL and
            // the Gson converter factory.
            holder.target = builder.c()
            return holder
        }

        // Hashes each value and keeps up to five hashes per key before persisting them
        @JvmStatic
        fun storeEventParams(hashMap: HashMap<String, String>) {
            v_2.a
            // The same exclusion check on v_2 is repeated before the work is dispatched, so a
            // class excluded while the loop runs sends nothing.
            if (S4.a_2.a_5.contains(v_2::class.java)) return

            try {
                // The stored data is loaded once, when the flag in v_2.b is not yet set, before
                // any entry is merged into v_2.d.
                if (!v_2.b.get()) {
                    v_2.b()
                }
                val iterator = hashMap.entries.iterator()
                while (true) {
                    val hasNext = iterator.hasNext()
                    val hashedData = v_2.d
                    if (!hasNext) {
                        // Once the iterator is done, the whole map is serialized and written on
                        // the SDK executor, away from the caller's thread.
                        val updatedData: String = b0_2.y(hashedData)
                        if (S4.a_2.a_5.contains(v_2::class.java)) {
                            return
                        }
                        try {
                            A4.s_2.a().execute(B4.i(updatedData))
                            return
                        } catch (th: Throwable) {
                            S4.a_2.a(v_2::class.java, th)
                            return
                        }
                    }
                    val key = iterator.next().key
                    val hashvalue: String =
                        b0_2.E(v_2.c(key, (hashMap[key] as String).trim { it <= ' ' }))
                    if (hashedData.containsKey(key)) {
                        val str = hashedData.get(key) as String?
                        val split: Array<String> = if (str != null) str.split(",".toRegex()).dropLastWhile {
                            it.isEmpty()
                        }.toTypedArray() else arrayOf()
                        val hashSet = HashSet(listOf(*split))
                        // A hash already stored under the key is skipped, so repeating the same
                        // value does not change the order.
                        if (hashSet.contains(hashvalue)) continue
                        val sb = StringBuilder()
                        if (split.isEmpty()) {
                            sb.append(hashvalue)
                        } else if (split.size < 5) {
                            sb.append(str)
                            sb.append(",")
                            sb.append(hashvalue)
                        } else {
                            // At five stored hashes the oldest one, index 0, is dropped:
                            // "h1,h2,h3,h4,h5" plus h6 becomes "h2,h3,h4,h5,h6".
                            for (i in 1..4) {
                                sb.append(split[i])
                                sb.append(",")
                            }
                            sb.append(hashvalue)
                            hashSet.remove(split[0])
                        }
                        hashedData.put(key, sb.toString())
                    } else {
                        hashedData.put(key, hashvalue)
                    }
                }
            } catch (th: Throwable) {
                S4.a_2.a(v_2::class.java, th)
            }
        }
    }
}
