/*
 * Keeps a numeric tag and one untyped object, and answers a wide set of unrelated callbacks
 * against that object. Each constructor fixes the tag and either stores the object it is given or
 * builds one. Each callback casts values to the one type it expects, so a holder only works for
 * the callbacks that match how it was built; any other call fails with a ClassCastException. Only
 * onFailure, onResponse and onRefresh branch on entite themselves. The companion forwards its
 * static calls to each registered holder.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.E_2
import androidx.appcompat.app.F_2
import androidx.emoji2.text.u_2
import androidx.profileinstaller.ProfileInstallReceiver

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bitmaps.BitmapUtils

import cache.CacheKeyUpdater

import cancellation.CancellableHandle

import com.android.billingclient.api.v_2
import com.tornevo.core.R
import com.tornevo.core.adapter.CaAdapter
import com.tornevo.core.fragment.CaListFragment
import com.tornevo.core.fragment.RefreshableFragment
import com.tornevo.core.fragment.TeacherCoursesFragment
import com.tornevo.core.model.CaResponse
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ResourceFactory
import com.tornevo.core.view.ViewCallback
import com.google.android.gms.internal.play_billing.zzai
import com.google.common.collect.ImmutableList

import components.HostComponent

import connections.ConnectionCache

import continuation.ContinuationHandle

import dispatch.Task
import dispatch.TaskGroup

import downloads.DownloadListener

import fetch.Download

import fetchcore.DownloadInfo
import fetchcore.FetchCore

import functions.InitializerFunction

import helpers.ContextHelper

import imagecache.BitmapCache
import imagecache.CacheKey
import imagecache.CachedBitmap
import imagecache.StrongBitmapCache


import rest.ApiCall
import rest.Result as ApiResponse
import retrofit2.Invocation as CallInvocation
import app.dispatch3.AsyncCallback

import pipeline.CompletionListener
import pipeline.ConcurrentStep
import pipeline.FinalStep
import pipeline.SequentialStep
import pipeline.TaskCallback
import pipeline.TaskContext
import pipeline.TaskStep

import platform.PlatformHelper

import profiling.InstallResultCallback

import registry.HolderRegistry


import scheduling.TaskScheduler

import state.ToggleState

import threads.WorkerThreadFactory

import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.KotlinNullPointerException

import retrofit2.HttpException

open class TaggedHolder :
    DownloadListener, AsyncCallback, StrongBitmapCache, CompletionListener,
    androidx.appcompat.view.menu.x_2, androidx.core.view.d_2, androidx.emoji2.text.n_2, SwipeRefreshLayout.OnRefreshListener,
    ViewCallback, com.journeyapps.barcodescanner.x_2, InstallResultCallback, CacheKeyUpdater {

    /** Type tag selecting which behaviour the callbacks take. */
    @JvmField
    val entite: Int

    /** The object the callbacks act on; its type depends on [entite]. */
    @JvmField
    var values: Any? = null

    /**
     * Sets only the tag; has3 is not read, and values stays null until something assigns it, such
     * as setProducts.
     */
    constructor(args: Int, has3: Boolean) {
        this.entite = args
    }

    /**
     * Wraps an existing object under a caller-chosen tag, with no check that the tag and the
     * object's type agree.
     */
    constructor(value: Any?, entite: Int) {
        this.entite = entite
        this.values = value
    }

    /**
     * Always uses tag 19 and builds a ContextHelper from the context, passing 11 as its second
     * argument.
     */
    constructor(context: Context) {
        this.entite = 19
        this.values = ContextHelper(context, 11)
    }

    /**
     * Builds the held object from the tag alone: 9 gives a ThreadLocal, 11 a SparseArray with
     * initial capacity 10, 28 the 4-byte buffer that update relies on, and 29 a PlatformHelper on
     * API 24 and above or a ResourceFactory below it. Any other tag, such as 5, gets a
     * ConnectionCache that uses the shared TaskScheduler and minutes as its unit.
     */
    constructor(entite: Int) {
        this.entite = entite
        when (entite) {
            9 -> this.values = ThreadLocal<Any?>()
            11 -> this.values = SparseArray<Any?>(10)
            28 -> this.values = ByteBuffer.allocate(4)
            29 -> {
                if (Build.VERSION.SDK_INT >= 24) {
                    this.values = PlatformHelper()
                } else {
                    this.values = ResourceFactory(22)
                }
            }
            else -> {
                val unit = TimeUnit.MINUTES
                this.values = ConnectionCache(TaskScheduler.shared, unit)
            }
        }
    }

    constructor(target: View) {
        this.entite = 8
        this.values = target
        lazy(LazyThreadSafetyMode.NONE, InitializerFunction(this, 7))
        // The H_2 step runs only on API 30 and above; on older devices the holder just keeps the
        // view.
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.H_2(target).b = target
        }
    }

    /**
     * With no core threads, an unbounded maximum and a SynchronousQueue, each task is handed
     * straight to an idle thread or to a new one. Threads idle for 60 seconds end, so an unused
     * pool shrinks to zero threads.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        this.entite = 4
        this.values = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory,
        )
    }

    /**
     * Tag 12 stores the host component unchanged.
     */
    constructor(host: HostComponent) {
        this.entite = 12
        this.values = host
    }

    override fun trimMemory(level: Int) {}

    // Marks the matched emoji as excluded when its text equals the held string.
    override fun b(sequence: CharSequence, start: Int, end: Int, rasterizer: u_2): Boolean {
        // Compares only the start-to-end slice of the sequence with the held string, so values
        // must be a String or null.
        if (TextUtils.equals(sequence.subSequence(start, end), values as String?)) {
            // Kotlin's infix and/or apply left to right, so this is (c and 3) or 4. It keeps the
            // two low bits and sets the bit worth 4, for example 6 becomes 6 and 1 becomes 5;
            // returning false then reports the match.
            rasterizer.c = rasterizer.c and 3 or 4
            return false
        }
        return true
    }

    /**
     * Nothing is ever read back through this holder; every lookup misses.
     */
    override fun get(key: CacheKey): CachedBitmap? {
        return null
    }

    /**
     * Digests the key bytes first and then the four bytes of the int, big-endian by ByteBuffer's
     * default. For example, 1 adds 00 00 00 01. A null value adds nothing, not even the key. Needs
     * a holder built with tag 28.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val integer = value as Int?
        if (integer != null) {
            digest.update(keyBytes)
            // The single 4-byte buffer is shared by every call, so the lock keeps concurrent
            // callers from interleaving their writes.
            synchronized(values as ByteBuffer) {
                (values as ByteBuffer as Buffer).position(0)
                // putInt advances the position to 4. Without the rewind above, the next call would
                // overflow the 4-byte buffer.
                digest.update((values as ByteBuffer).putInt(integer).array())
            }
        }
    }

    /**
     * Whatever the code, it is passed unchanged to the held ProfileInstallReceiver.
     */
    override fun onResult(code: Int, data: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
        (values as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Measures the bitmap's allocation size and passes it to the held cache together with the key
     * and extras.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapUtils.allocationByteCount(bitmap)
        (values as BitmapCache).set(key, bitmap, extras, size)
    }

    /**
     * The holder itself is the result.
     */
    override fun getResult(): Any {
        return this
    }

    /** Returns the group's downloads with the entry of the same id replaced by [download]. */
    fun replaceDownload(group: Int, download: Download): ArrayList<Download> {
        // The list is cast rather than copied here, so the replacement below edits the list that
        // getDownloadsInGroup returned.
        val list = (values as FetchCore).getDownloadsInGroup(group)
        val downloads = list as ArrayList<Download>
        val iterator = downloads.iterator()
        var index = 0
        while (true) {
            if (!iterator.hasNext()) {
                // Reaching the end without a match means the group has no download with that id.
                index = -1
                break
            }
            if ((iterator.next() as DownloadInfo).id == (download as DownloadInfo).id) {
                break
            }
            index++
        }
        // Only the first match is replaced. For ids [3, 5, 8] and a download with id 5, index 1 is
        // overwritten; with no match, the list comes back as it was.
        if (index != -1) {
            downloads[index] = download
        }
        return downloads
    }

    /**
     * Validates the list before storing anything, so values is replaced only when both checks
     * pass.
     */
    fun setProducts(productDetailsList: ImmutableList<*>?) {
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val skuTypes = HashSet<Any?>()
        for (productDetails in productDetailsList as ImmutableList<v_2>) {
            // Entries whose type is play_pass_subs are ignored, so they may be mixed with any
            // single other type.
            if ("play_pass_subs" != productDetails.b) {
                skuTypes.add(productDetails.b)
            }
        }
        // Two distinct types among the remaining entries, for example one of each, are rejected.
        if (skuTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        values = zzai.zzj(productDetailsList)
    }

    /**
     * Finds the panel showing the closed menu and passes it to the delegate's r, and first to its
     * p when the menu is a submenu.
     */
    override fun onCloseMenu(menu: androidx.appcompat.view.menu.n_2, allMenusAreClosing: Boolean) {
        var closedMenu = menu
        val rootMenu = menu.k()
        var index = 0
        // A menu whose k() result is some other menu counts as a submenu, and the panel search
        // then looks for that returned menu instead.
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            closedMenu = rootMenu
        }
        val delegate = values as F_2
        val panels = delegate.k0
        // A null panel list counts as empty, so the loop finds nothing and the method does
        // nothing.
        val count = if (panels != null) panels.size else 0
        var panel: E_2?
        // Find the panel that shows the closed menu.
        while (true) {
            if (index >= count) {
                panel = null
                break
            }
            panel = panels[index]
            // Matches by reference, not equality, and skips null slots in the array.
            if (panel != null && panel.h === closedMenu) {
                break
            }
            index++
        }
        if (panel != null) {
            // For a submenu, r always gets true, whatever allMenusAreClosing says.
            if (isSubMenu) {
                delegate.p(panel.a, panel, rootMenu)
                delegate.r(panel, true)
            } else {
                delegate.r(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Runs the main step and a final step together as one task group, with a TaskCallback attached
     * through then before the group is started.
     */
    override fun onComplete() {
        val taskContext = values as TaskContext
        val step: TaskStep
        // Depends on the declaration order of the mode enum: only the constant at ordinal 2
        // selects ConcurrentStep, so reordering that enum changes which step runs.
        if (taskContext.mode.ordinal != 2) {
            step = SequentialStep(taskContext, taskContext.source, taskContext.mode)
        } else {
            step = ConcurrentStep(taskContext, taskContext.source)
        }
        val finalStep: TaskStep = FinalStep(taskContext, taskContext.source, taskContext.mode)
        val group = TaskGroup()
        group.add(step.task as Task)
        group.add(finalStep.task as Task)
        // The callback receives this holder and both steps, with 1 as its last argument.
        group.then(TaskCallback(this, step, finalStep, 1))
        Task.execute(group)
    }

    /**
     * Tag 6 turns the failure into a resumption of the held continuation; every other tag expects
     * a CaListFragment.
     */
    override fun onFailure(call: ApiCall, error: Throwable) {
        when (entite) {
            6 -> {
                val failure = androidx.transition.i.e(error)
                (values as CancellableHandle).resumeWith(failure)
            }
            else -> {
                // Shows the network error text, hides the loading view and list, and stops the
                // pull-to-refresh spinner.
                val fragment = values as CaListFragment
                fragment.swipeRefreshLayout.setRefreshing(false)
                fragment.messageText.setText(fragment.fragmentContext.getString(R.string.network_error_msg))
                fragment.messageText.setVisibility(View.VISIBLE)
                fragment.loadingView.setVisibility(View.GONE)
                fragment.recyclerView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Always returns true, but notifies the window callback only when the menu's k() is the menu
     * itself, the delegate's e0 is true, its p0 is false and a callback exists.
     */
    override fun onOpenSubMenu(subMenu: androidx.appcompat.view.menu.n_2): Boolean {
        if (subMenu === subMenu.k()) {
            val delegate = values as F_2
            if (delegate.e0) {
                val callback: Window.Callback? = delegate.K.getCallback()
                if (callback != null && !delegate.p0) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    /**
     * Tag 23 refetches the teacher's courses with the fragment's own listener and teacher id; any
     * other tag calls reload on a RefreshableFragment.
     */
    override fun onRefresh() {
        when (entite) {
            23 -> {
                val fragment = values as TeacherCoursesFragment
                fragment.courseViewModel.fetchAllGDCoursesbyTeacherId(fragment.courseListener, fragment.teacherId)
            }
            else -> (values as RefreshableFragment).reload()
        }
    }

    /**
     * Tag 6 resumes the held continuation: with the body on success, with a wrapped
     * KotlinNullPointerException when a successful body is null, and with an HttpException
     * otherwise.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        when (entite) {
            6 -> {
                val successful = response.raw.isSuccessful()
                val continuation: ContinuationHandle = values as CancellableHandle
                if (successful) {
                    val body = response.body
                    if (body == null) {
                        val request = call.request()
                        // The !! throws if the request carries no Invocation tag, so a null body
                        // is reported only for calls whose request has one.
                        val invocation = CallInvocation::class.java.cast(
                            request.tag(CallInvocation::class.java),
                        )!!
                        val method = invocation.method()
                        val declaringClass = method.declaringClass
                        val message = "Response from " + declaringClass.name + "." + method.name +
                            " was null but response body type was declared as non-null"
                        continuation.resumeWith(androidx.transition.i.e(KotlinNullPointerException(message)))
                    } else {
                        continuation.resumeWith(body)
                    }
                } else {
                    continuation.resumeWith(androidx.transition.i.e(HttpException(response.response)))
                }
            }
            else -> {
                val raw = response.raw
                val successful = raw.isSuccessful()
                val fragment = values as CaListFragment
                if (successful) {
                    val body = response.body as CaResponse
                    if (body.data != null) {
                        // Only entries of type 1 are listed.
                        for (model in body.data) {
                            // parseInt throws NumberFormatException for a non-numeric type, which
                            // would end this handler before the spinner is stopped. Matching
                            // entries are appended to whatever caList already holds.
                            if (Integer.parseInt(model.type) == 1) {
                                fragment.caList.add(model)
                            }
                        }
                        if (!AppUtils.isListEmpty(fragment.caList)) {
                            val activity = fragment.hostActivity
                            val caList = fragment.caList
                            val parentActivity = fragment.activity
                            // A new adapter is built and attached on every successful non-empty
                            // response, labelled Daily.
                            val adapter = CaAdapter(activity, caList, "Daily", parentActivity)
                            fragment.caAdapter = adapter
                            fragment.recyclerView.setAdapter(adapter)
                            fragment.caAdapter.notifyDataSetChanged()
                            fragment.messageText.setVisibility(View.GONE)
                            fragment.loadingView.setVisibility(View.GONE)
                            fragment.recyclerView.setVisibility(View.VISIBLE)
                            fragment.caAdapter.callback = fragment.adapterCallback
                        } else {
                            CaListFragment.showNoData(fragment)
                        }
                    } else {
                        CaListFragment.showNoData(fragment)
                    }
                } else if (401 == raw.code) {
                    // A 401 status shows the session-logged-out toast and logs the fragment out
                    // instead of showing an error message.
                    val context: Context = fragment.hostActivity
                    Toast.makeText(context, context.resources.getString(R.string.session_logged_out), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    fragment.messageText.setText(fragment.fragmentContext.getString(R.string.error_try_again_later))
                    fragment.messageText.setVisibility(View.VISIBLE)
                    fragment.loadingView.setVisibility(View.GONE)
                    fragment.recyclerView.setVisibility(View.GONE)
                }
                // Stops the spinner after every branch above that returns normally.
                fragment.swipeRefreshLayout.setRefreshing(false)
            }
        }
    }

    /**
     * Reads the flag straight from the held ToggleState.
     */
    override fun isEnabled(): Boolean = (values as ToggleState).enabled

    /**
     * Each forwarder walks HolderRegistry.holders in its iteration order. An empty registry makes
     * each call do nothing.
     */
    companion object {
        /**
         * Shared and mutable; nothing in this class reads or assigns it.
         */
        @JvmField
        var instance: TaggedHolder? = null

        // Each of the following hands its call on to every registered holder.

        @JvmStatic
        fun broadcast() {
            for (holder in HolderRegistry.holders) {
                holder.broadcast()
            }
        }

        @JvmStatic
        fun broadcastArgs(vararg args: Any?) {
            // The spread operator passes the caller's arguments on as separate elements, not as a
            // single array.
            for (holder in HolderRegistry.holders) {
                holder.broadcastArgs(*args)
            }
        }

        @JvmStatic
        fun propagate() {
            for (holder in HolderRegistry.holders) {
                holder.propagate()
            }
        }

        @JvmStatic
        fun propagateArgs(vararg args: Any?) {
            for (holder in HolderRegistry.holders) {
                holder.propagateArgs(*args)
            }
        }

        @JvmStatic
        fun relayArgs(vararg args: Any?) {
            for (holder in HolderRegistry.holders) {
                holder.relayArgs(*args)
            }
        }

        @JvmStatic
        fun fanOutArgs(vararg args: Any?) {
            for (holder in HolderRegistry.holders) {
                holder.fanOutArgs(*args)
            }
        }

        @JvmStatic
        fun spreadArgs(vararg args: Any?) {
            for (holder in HolderRegistry.holders) {
                holder.spreadArgs(*args)
            }
        }
    }
}
