/*
 * MultiHolder is one class that plays many unrelated roles, and its integer kind records which one
 * an instance was built for. Each constructor fills primary and secondary with the collaborators
 * that role needs, and each method casts those two fields to the types it expects, so calling a
 * method meant for another kind fails with a ClassCastException. The roles include a lock-guarded
 * entry map, zip extraction on a thread pool, per-key list trimming, forwarding callbacks, bitmap
 * encoding, a tree of timestamped keys, class-mapping lookups, animation loading with a file
 * cache, lazily built number formats and view-binding roots. The companion holds static helpers
 * for extraction, disk-space checks, posting results to the main looper and binding views.
 */
package app.dispatch5

import actionmode.ActionMode
import actionmode.MenuCallback
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.F_2
import androidx.appcompat.app.w_2
import androidx.appcompat.view.menu.n_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.O
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import animation.LottieComposition
import animation.LottieCompositionFactory
import bindings.ViewBinding
import bitmappool.BitmapPool
import bitmapresource.BitmapResource
import callbacks.ActionCallback
import com.tornevo.core.R
import com.tornevo.core.fragment.GeneralFragment
import com.tornevo.core.fragment.ProfileEditFragment
import com.tornevo.core.model.StatusResponseModel
import com.facebook.FacebookException
import com.google.android.material.divider.MaterialDivider
import config.ConnectionConfig
import connection.ConnectionFactory
import connection.HttpClientConfig
import connection.HttpConnection
import download.DownloadTask
import encoder.EncodeOptions
import encoder.ResourceEncoder
import flow.Flow
import flow.FlowCollector
import flowops.FlowWrapper
import functions.CoroutineContextHolder
import index.KeyIndex
import input.Request
import itemcontent.KeyMapper
import layout.Session
import layout.StateChange
import layout.StateListener
import logging.LottieLog
import login.FacebookLoginHandler
import login.LoginRequest
import network.ApiConfigHolder
import network.HttpCall
import network.HttpResponse
import node.ItemKey
import pairs.Pair
import pointer.Registry
import pointer.RegistryEntry
import pools.SizedPool
import resource.Resource
import rest.ApiCall
import app.dispatch3.AsyncCallback
import app.dispatch3.ErrorLogger
import app.dispatch3.ResponseCallback
import rest.Result
import result.ResultCallback
import route.HttpRequestBase
import routing.Route
import tasks.MainThreadTask
import typemap.TypeContainer
import unzip.DismissListener
import unzip.DownloadListener
import unzip.RetryClickListener
import unzip.StatusNotifier
import unzip.UnzipTask
import download.ItemListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.CodingErrorAction
import java.text.NumberFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MultiHolder : StateListener, ApiConfigHolder, com.facebook.internal.d0_2, MenuCallback, ActionCallback,
        ItemListener, AsyncCallback, ResourceEncoder, Flow, ViewBinding {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * First collaborator of the role chosen by kind, such as a lock object, an executor, a mapper
     * or a layout root; most methods cast it without checking.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator, whose type also depends on kind; for kind 18 it is the second half of
     * the pair compared in equals.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values as given; the companion binders use this form for kind 24 (constraint
     * root plus recycler) and kind 27 (relative root plus text view).
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the three-argument form, but with the two values stored the other way round.
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Builds kind 2, where a fresh Object serves as the lock for the four entry methods below and
     * the LinkedHashMap holds their entries.
     */
    constructor(namespace: String) {
        kind = 2
        primary = Object()
        secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Kind 5 gets a pool of size 10 and a key index, kind 8 gets two hash maps, and kind 16 gets
     * the two-slot format cache used by formatValue. Kind 18 leaves both fields null so they can
     * be set later as a pair, kind 19 gets the key list and map used by getOrPutList, and any
     * other kind gets a cached thread pool with a concurrent map of running unzip tasks.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                primary = SizedPool(10)
                secondary = KeyIndex()
            }
            8 -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
            }
            16 -> primary = arrayOfNulls<NumberFormat>(2)
            18 -> {}
            19 -> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
            }
            else -> {
                primary = Executors.newCachedThreadPool()
                secondary = ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 21 pairs the session with an empty root Registry, the tree that updateTimestamps fills
     * and applyRule walks.
     */
    constructor(configurator: Session?) {
        kind = 21
        primary = configurator
        secondary = Registry(0)
    }

    /**
     * Kind 3 is used by trimEntries and isCompatible, which both key items through this mapper.
     */
    constructor(holder: KeyMapper?) {
        kind = 3
        primary = holder
        secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Kind 20 pairs the factory with the shared client config for createHttpConnection.
     */
    constructor(connectionFactory: ConnectionFactory?) {
        kind = 20
        primary = connectionFactory
        secondary = HttpClientConfig.INSTANCE
    }

    /**
     * All four entry methods synchronize on the same object in primary, so a caller can mix them
     * from several threads without the map being changed mid-operation.
     */
    fun clearEntries() {
        synchronized(primary!!) { (secondary as LinkedHashMap<*, *>).clear() }
    }

    fun putEntry(key: Int, value: DownloadTask?) {
        synchronized(primary!!) { (secondary as LinkedHashMap<Int, DownloadTask?>).put(key, value) }
    }

    fun containsEntry(key: Int): Boolean {
        synchronized(primary!!) { return (secondary as LinkedHashMap<Int, DownloadTask?>).containsKey(key) }
    }

    fun removeEntry(key: Int) {
        synchronized(primary!!) { (secondary as LinkedHashMap<Int, DownloadTask?>).remove(key) }
    }

    /**
     * Extracts on the executor only after the space check passes; otherwise it shows a toast and a
     * dialog whose Retry listener gets this holder and the same arguments.
     */
    fun unzipWhenSpaceAvailable(
        zipFile: File,
        targetDir: File,
        listener: DownloadListener?,
        callback: ResultCallback?,
        context: Context?
    ) {
        if (!hasEnoughSpace(zipFile, targetDir)) {
            Toast.makeText(context, "No Enough space for downloading", Toast.LENGTH_SHORT).show()
            AlertDialog.Builder(context)
                .setTitle("Not Enough Space")
                .setMessage("You do not have enough space to unzip the file. Please free up some space and try again.")
                .setPositiveButton("Retry",
                    RetryClickListener(
                        this, zipFile, targetDir,
                        listener, callback, context
                    )
                )
                .setNegativeButton("Cancel", DismissListener(0))
                .show()

            return
        }

        // The absolute path of the zip is the task key, so two calls for the same file share one
        // entry.
        val tag = zipFile.absolutePath
        val tasks = secondary as ConcurrentHashMap<String, Future<*>>

        // A zip that already has a stored Future is not submitted again while that entry remains.
        if (tasks[tag] != null) {
            return
        }

        val unzipTask = UnzipTask(this, zipFile, targetDir, context, tag, listener, callback)
        // Held while the Future is stored, so a task that ends at once removes it only afterwards.
        synchronized(tasks) { tasks[tag] = (primary as ExecutorService).submit(unzipTask) }
    }

    /**
     * Keeps at most seven ids per mapped key, counting in secondary, which is cleared first so
     * every call starts from zero. For example, nine ids that map to one key keep the first seven
     * and have the last two removed through the iterator.
     */
    override fun trimEntries(p0: StateChange) {
        val max = secondary as LinkedHashMap<Any?, Int>
        max.clear()
        val it: MutableIterator<*> = p0.ids.iterator()
        while (it.hasNext()) {
            val obj = it.next()
            val key = (primary as KeyMapper).keyOf(obj)
            val size = max[key] ?: 0
            // A count of 7 means seven ids with this key were already kept, so this one is dropped
            // and the count stays at 7.
            if (size == 7) {
                it.remove()
            } else {
                max[key] = size + 1
            }
        }
    }

    override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
        return (primary as MenuCallback).onActionItemClicked(p0, p1)
    }

    /**
     * Parses first and then hands the parsed result to the callback in primary. A parse error goes
     * to onFailure instead, with fatal throwables rethrown before anything else. Exceptions thrown
     * by either callback are printed rather than passed to the caller.
     */
    override fun onHttpResponse(call: HttpCall, response: HttpResponse) {
        val parsed: Result
        try {
            parsed = (secondary as ResponseCallback).parseResponse(response)
        } catch (error: Throwable) {
            ErrorLogger.rethrowIfFatal(error)
            try {
                (primary as AsyncCallback).onFailure(secondary as ResponseCallback, error)
            } catch (callbackError: Throwable) {
                ErrorLogger.rethrowIfFatal(callbackError)
                callbackError.printStackTrace()
            }
            return
        }
        try {
            (primary as AsyncCallback).onResponse(secondary as ResponseCallback, parsed)
        } catch (callbackError: Throwable) {
            ErrorLogger.rethrowIfFatal(callbackError)
            callbackError.printStackTrace()
        }
    }

    /**
     * Wraps the downstream collector in a kind-4 FlowWrapper with the context holder from
     * secondary. COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
     * result is replaced by Unit.
     */
    override fun collect(p0: FlowCollector<*>, p1: Continuation<*>): Any? {
        val result = (primary as Flow).collect(
            FlowWrapper(
                4,
                p0,
                secondary as CoroutineContextHolder
            ) as FlowCollector<*>?, p1
        )
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Forwards the destroy event to the wrapped callback first, and only then updates the object
     * held in secondary.
     */
    override fun onDestroyActionMode(p0: ActionMode?) {
        (primary as MenuCallback).onDestroyActionMode(p0)
        val windowFeature = secondary as F_2
        if (windowFeature.V != null) {
            windowFeature.K.decorView.removeCallbacks(windowFeature.W)
        }

        if (windowFeature.U != null) {
            windowFeature.X?.b()
            val animate = androidx.core.view.d0_2.b(windowFeature.U)
            animate.a(0.0f)
            windowFeature.X = animate
            animate.d(w_2(this, 2))
        }

        windowFeature.M?.onSupportActionModeFinished(windowFeature.T)

        windowFeature.T = null
        O.c(windowFeature.Z)
        windowFeature.J()
    }

    override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
        // The object in secondary is handled before the wrapped callback prepares the menu.
        O.c((secondary as F_2).Z)
        return (primary as MenuCallback).onPrepareActionMode(p0, p1)
    }

    /**
     * Only kind 18 compares by value, against a Pair whose first matches primary and whose second
     * matches secondary; every other kind keeps identity equality.
     */
    override fun equals(other: Any?): Boolean {
        if (kind != 18) return super.equals(other)
        if (other !is Pair) {
            return false
        }
        return ((other.first == primary || (other.first != null && other.first == primary))
                && ((other.second == secondary) || (other.second != null && other.second == secondary)))
    }

    override fun onCreateActionMode(p0: ActionMode?, p1: n_2?): Boolean {
        return (primary as MenuCallback).onCreateActionMode(p0, p1)
    }

    /**
     * Kinds 24 to 27 return their layout roots; any other kind casts primary to a nullable Button.
     */
    override fun getRoot(): View? {
        when (kind) {
            27 -> return primary as RelativeLayout
            26 -> return primary as LinearLayout
            25 -> return primary as CardView
            24 -> return primary as ConstraintLayout
            else -> return primary as Button?
        }
    }

    override fun getEncodeStrategy(p0: EncodeOptions?): Int {
        return (secondary as ResourceEncoder).getEncodeStrategy(p0)
    }

    /**
     * For kind 18 the hash is the two field hashes XORed, with null counting as 0; for example,
     * hashes 5 and 3 give 6.
     */
    override fun hashCode(): Int {
        if (kind != 18) return super.hashCode()
        var i = 0
        if (primary != null) {
            val hashCode = primary.hashCode()
            i = hashCode
        }
        return i xor if ((secondary != null)) {
            secondary.hashCode()
        } else {
            0
        }
    }

    /**
     * Transport failures go straight to onFailure with the IOException; a throwable from that
     * callback is checked for fatality and then printed.
     */
    override fun onHttpFailure(p0: HttpCall?, p1: IOException) {
        try {
            (primary as AsyncCallback).onFailure(secondary as ResponseCallback, p1)
        } catch (ex1: Throwable) {
            ErrorLogger.rethrowIfFatal(ex1)
            ex1.printStackTrace()
        }
    }

    /**
     * Two items are compatible when the mapper gives them equal keys, the same key trimEntries
     * counts by.
     */
    override fun isCompatible(p0: Any?, p1: Any?): Boolean {
        return (primary as KeyMapper).keyOf(p0) == (primary as KeyMapper).keyOf(p1)
    }

    /**
     * Forwards the login dialog result to the handler in secondary together with the request
     * stored in primary.
     */
    override fun o(p0: Bundle?, p1: FacebookException) {
        (secondary as FacebookLoginHandler).onDialogComplete(primary as LoginRequest?, p0, p1)
    }

    /**
     * The progress dialog is dismissed before the error message is shown, so it is closed on every
     * failure.
     */
    override fun onFailure(p0: ApiCall?, p1: Throwable) {
        (primary as ProgressDialog).dismiss()
        Toast.makeText((secondary as ProfileEditFragment).activity, p1.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Dismisses the progress dialog before looking at the result. Only HTTP 200 with a non-null
     * body saves the two input fields, shows the server message and moves on to GeneralFragment; a
     * 200 with a null body does nothing more.
     */
    override fun onResponse(p0: ApiCall?, p1: Result) {
        (primary as ProgressDialog).dismiss()
        if (p1.raw.isSuccessful() && p1.raw.code == 200) {
            if (p1.body != null) {
                (secondary as ProfileEditFragment).preferences.savePrimaryValue(
                    ((secondary as ProfileEditFragment).binding.primaryInput as EditText).text.toString()
                )
                (secondary as ProfileEditFragment).preferences.saveSecondaryValue(
                    ((secondary as ProfileEditFragment).binding.secondaryInput as EditText).text.toString()
                )
                Toast.makeText(
                    (secondary as ProfileEditFragment).activity,
                    (p1.body as StatusResponseModel).message,
                    Toast.LENGTH_LONG
                )
                    .show()
                (secondary as ProfileEditFragment).parentFragmentManager.S()
                // The new GeneralFragment gets the container id under "container", and the
                // transaction on the parent fragment manager uses the same id.
                val bundle = Bundle()
                bundle.putInt("container", (secondary as ProfileEditFragment).containerId)
                val generalFragment = GeneralFragment() as Fragment
                generalFragment.setArguments(bundle)
                val supportFragmentManager = (secondary as ProfileEditFragment).parentFragmentManager
                val beginTransaction = androidx.fragment.app.a_2(supportFragmentManager)
                beginTransaction.d("GeneralFragment")
                beginTransaction.i((secondary as ProfileEditFragment).containerId, generalFragment, null)
                beginTransaction.o(true)
            }
        } else {
            // Code 203 shows the server message and 401 logs out. Any other code, including a
            // successful non-200 such as 201, shows the error body.
            if (p1.raw.code == 203) {
                Toast.makeText(
                    (secondary as ProfileEditFragment).activity,
                    (p1.body as StatusResponseModel).message,
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (401 == p1.raw.code) {
                (secondary as ProfileEditFragment).logout()
            } else {
                Toast.makeText(
                    (secondary as ProfileEditFragment).activity,
                    "error " + p1.errorBody.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Unwraps the drawable's bitmap, wraps it in a BitmapResource backed by the pool in primary,
     * and lets the encoder in secondary write it.
     */
    override fun encode(p0: Any?, p1: File?, p2: EncodeOptions?): Boolean {
        val bitmap =
            ((p0 as Resource<*>?)!!.get() as BitmapDrawable?)!!.bitmap
        val bitmapResource = BitmapResource(primary as BitmapPool?, bitmap)
        return (secondary as ResourceEncoder).encode(bitmapResource, p1, p2)
    }

    /**
     * Each connection takes the next value of the shared counter as its name, so the first call
     * gives "http-outgoing-0" and the next "http-outgoing-1". Its logs, content strategies, writer
     * and parser all come from the client config in secondary.
     */
    fun createHttpConnection(request: Any?): HttpConnection {
        val httpRequestWrapper = request as HttpRequestBase
        val proxyHost = httpRequestWrapper.proxyHost
        val connectionFactory = primary as ConnectionFactory
        if (proxyHost != null) {
            val proxyConfig = connectionFactory.configs[httpRequestWrapper.proxyHost] as ConnectionConfig?
        }
        val targetConfig = connectionFactory.configs[httpRequestWrapper.targetHost] as ConnectionConfig?
        val clientConfig = secondary as HttpClientConfig
        val action = CodingErrorAction.REPORT
        val ident = "http-outgoing-" + java.lang.Long.toString(HttpClientConfig.COUNTER.getAndIncrement())
        return HttpConnection(
            ident,
            clientConfig.log,
            clientConfig.headerLog,
            clientConfig.wireLog,
            clientConfig.incomingContentStrategy,
            clientConfig.outgoingContentStrategy,
            clientConfig.writerFactory,
            clientConfig.parserFactory
        )
    }

    /**
     * Walks down from the root registry along the key path. Each existing child that matches is
     * marked active and gets the timestamp; from the first key with no match, the remaining keys
     * become a new chain of entries. For keys [a, b, c] where a→b already exists, a and b get the
     * timestamp and c is created under b.
     */
    fun updateTimestamps(timestamp: Long, keyList: List<ItemKey?>) {
        var entry = secondary as Registry
        // Existing entries are only reused until the first key without a match.
        var searching = true

        for (position in keyList.indices) {
            val key = keyList[position]
            if (searching) {
                val children = entry.children
                val size = children.size
                var match: RegistryEntry? = null
                if (size > 0) {
                    // Linear search over the child array; the first child whose key equals the
                    // current key wins.
                    val arr = children.content
                    var index = 0
                    do {
                        val candidate = arr[index] as RegistryEntry
                        if (candidate.key == key) {
                            match = candidate
                            break
                        }
                    } while (++index < size)
                }

                if (match != null) {
                    match.active = true
                    match.timestamps.add(timestamp)
                    entry = match
                    continue
                }

                searching = false
            }

            val newEntry = RegistryEntry(key)
            newEntry.timestamps.add(timestamp)
            entry.children.add(newEntry)
            entry = newEntry
        }
    }

    /**
     * Records the key once, in first-seen order, and returns the same list for that key on later
     * calls, creating it on first use. It is synchronized on this holder, like findMatchingTypes.
     */
    @Synchronized
    fun getOrPutList(key: String?): List<*> {
        val entry = primary as ArrayList<String?>
        if (!entry.contains(key)) {
            entry.add(key)
        }
        val lists = secondary as HashMap<String?, List<*>>
        var list = lists[key]
        if (list == null) {
            list = ArrayList<Any?>()
            lists[key] = list
        }
        return list
    }

    @Synchronized
    fun findMatchingTypes(key: Class<*>, value: Class<*>): ArrayList<*> {
        val result = ArrayList<Any?>()
        for (candidate in (primary as ArrayList<*>)) {
            val mappings = (secondary as HashMap<*, *>)[candidate as String?] as List<*>? ?: continue
            for (mapping in mappings) {
                val typeMap = mapping as TypeContainer
                if (typeMap.fromClass.isAssignableFrom(key) && value.isAssignableFrom(typeMap.toClass)
                    && !result.contains(typeMap.toClass)
                ) {
                    result.add(typeMap.toClass)
                }
            }
        }
        return result
    }

    /**
     * Returns false without dispatching when buildCache rejects the request. Otherwise it runs two
     * full passes over the children and calls cleanUpHits after both.
     */
    fun applyRule(request: Request, responseOnly: Boolean): Boolean {
        val context = secondary as Registry
        val route = request.changes as Route
        val predicate = context.buildCache(route, primary as Session?, request, responseOnly)
        if (!predicate) {
            return false
        }

        var hasMatch = false
        val entry = context.children
        val count = entry.size
        if (count > 0) {
            val arr = entry.content
            var index = 0
            do {
                val state = (arr[index] as RegistryEntry).dispatchMain(request, responseOnly)
                // The dispatch call comes before the OR, so every child is dispatched even after
                // an earlier one matched.
                hasMatch = state || hasMatch
            } while (++index < count)
        }

        // The child count is read again after the first pass, so the second pass uses the size at
        // that point.
        val finalCount = entry.size
        var finalMatchFound = false
        if (finalCount > 0) {
            val children = entry.content
            var index = 0
            do {
                val child = children[index] as RegistryEntry
                val finalMatch = child.dispatchFinal(request)
                finalMatchFound = finalMatch || finalMatchFound
            } while (++index < finalCount)
        }

        // The result is true if any child matched in either pass.
        context.cleanUpHits(request)
        return finalMatchFound || hasMatch
    }

    /**
     * Chooses zip or JSON parsing, and with a cache key it parses from a temp cache file, which is
     * renamed to its final name after a successful parse.
     */
    fun fetchLottieComposition(
        url: String,
        inputStream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): LottieComposition {
        // A missing content type is treated as JSON.
        val contentType = contentType ?: "application/json"

        // The URL test ignores everything after the first "?", so "anim.lottie?v=2" is read as a
        // zip even when the content type says JSON.
        val isZip = contentType.contains("application/zip")
                || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed")
                || url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")

        val fileType: FileType

        val composition: LottieComposition? = if (isZip) {
            LottieLog.logDebug()
            fileType = FileType.ZIP
            if (cacheKey == null) {
                LottieCompositionFactory.fromZipStream(ZipInputStream(inputStream), null)
            } else {
                // With a cache key, the stream is first copied to a temp file by the cache holder,
                // and parsing reads from that file.
                val cachedFile = (primary as LottieCacheHolder).writeTempCacheFile(url, inputStream, fileType)
                LottieCompositionFactory.fromZipStream(ZipInputStream(FileInputStream(cachedFile)), url)
            }
        } else {
            LottieLog.logDebug()
            fileType = FileType.JSON
            if (cacheKey == null) {
                LottieCompositionFactory.fromJsonInputStream(inputStream, null)
            } else {
                val cachedFile = (primary as LottieCacheHolder).writeTempCacheFile(url, inputStream, fileType)
                LottieCompositionFactory.fromJsonInputStream(FileInputStream(cachedFile.absolutePath), url)
            }
        }

        // The rename runs only when parsing produced a value; it strips every ".temp" from the
        // absolute path.
        if (cacheKey != null && composition!!.value != null) {
            val holder = primary as LottieCacheHolder
            val fileName = LottieCacheHolder.filenameForUrl(url, fileType, true)
            val tempFile = File(holder.parentDir(), fileName)
            val finalPath = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renamed = tempFile.renameTo(finalFile)
            finalFile.toString()
            LottieLog.logDebug()
            // A failed rename is only logged, and the parsed composition is still returned.
            if (!renamed) {
                LottieLog.logWarning("Unable to rename cache file " + tempFile.absolutePath + " to " + finalFile.absolutePath + ".")
            }
        }

        return composition!!
    }

    public override fun toString(): String {
        if (kind != 18) return super.toString()
        return "Pair{$primary $secondary}"
    }

    /**
     * Keeps one NumberFormat per flag value: slot 1 when p1 is true, slot 0 otherwise. The
     * fraction digits are fixed when a slot is first created, from the range between two bounds
     * read from secondary, so later range changes do not alter that slot. A range of 0.05 gives 6
     * digits, 50 gives 1 and 150 gives 0.
     */
    fun formatValue(p0: Double, p1: Boolean): String {
        val index = if (p1) 1 else 0
        val formats = primary as Array<NumberFormat?>
        if (formats[index] == null) {
            formats[index] = NumberFormat.getNumberInstance()
            val viewport = secondary as com.jjoe64.graphview.n_2
            val maxValue = if (p1) viewport.a(false) else viewport.e.c
            val minValue = if (p1) viewport.b(false) else viewport.e.d
            val range = maxValue - minValue
            if (range < 0.1) {
                formats[index]!!.maximumFractionDigits = 6
            } else if (range < 1.0) {
                formats[index]!!.maximumFractionDigits = 4
            } else if (range < 20.0) {
                formats[index]!!.maximumFractionDigits = 3
            } else if (range < 100.0) {
                formats[index]!!.maximumFractionDigits = 1
            } else {
                formats[index]!!.maximumFractionDigits = 0
            }
        }

        return formats[index]!!.format(p0)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun extractZip(context: Context, zipFile: File, targetDir: File) {
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                throw IOException("Failed to create target directory")
            }
            val totalSize = zipFile.length()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val availableMemory = memoryInfo.availMem
            val maxHeapSize = Runtime.getRuntime().maxMemory()

            // Smaller buffers when the heap or free memory is tight.
            val bufferSize = if (maxHeapSize < 128 * 1024 * 1024) {
                16 * 1024
            } else {
                // For example, a 256 MB heap, an 80 MB zip and 100 MB of free memory give a 48 KB
                // buffer.
                if (totalSize <= 100L * 1024 * 1024) {
                    if (availableMemory < 50L * 1024 * 1024) 32 * 1024
                    else if (availableMemory < 200L * 1024 * 1024) 48 * 1024
                    else 64 * 1024
                } else {
                    64 * 1024
                }
            }

            val buffer = ByteArray(bufferSize)
            // Entry paths are compared in canonical form, so a name such as "../x" that resolves
            // outside the target is reported and skipped.
            val targetPath = targetDir.canonicalPath
            FileInputStream(zipFile).use { fileInputStream ->
                ZipInputStream(fileInputStream).use { zipInputStream ->
                    while (true) {
                        val zipEntry = zipInputStream.nextEntry ?: break
                        val newFile = File(targetDir, zipEntry.name)
                        val newPath = newFile.canonicalPath
                        if (newPath != targetPath && !newPath.startsWith(targetPath + File.separator)) {
                            reportError(
                                context,
                                IOException("Entry is outside of the target directory: " + zipEntry.name)
                            )
                            zipInputStream.closeEntry()
                            continue
                        }
                        // Already extracted files are skipped, except playlists.
                        if (newFile.exists() && newFile.length() > 0 && !zipEntry.name.contains("m3u8")) {
                            zipInputStream.closeEntry()
                            continue
                        }
                        // A directory entry is created with mkdirs; on failure it is reported and
                        // the loop moves on to the next entry.
                        if (zipEntry.isDirectory) {
                            if (!newFile.mkdirs()) {
                                reportError(
                                    context,
                                    IOException("Failed to create directory: " + newFile.absolutePath)
                                )
                                continue
                            }
                        } else {
                            val parentDir = newFile.parentFile
                            if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
                                reportError(
                                    context,
                                    IOException("Failed to create directory: " + parentDir.absolutePath)
                                )
                                continue
                            }
                            // Free space is checked per file against the entry size; ZipEntry
                            // reports -1 when the size is unknown, which always passes.
                            val stat = StatFs(targetDir.path)
                            val availableSpace = stat.blockSizeLong * stat.availableBlocksLong
                            if (availableSpace < zipEntry.size) {
                                reportError(
                                    context,
                                    IOException("Not enough space to extract: " + zipEntry.name)
                                )
                                continue
                            }
                            FileOutputStream(newFile).use { fileOutputStream ->
                                var read: Int
                                // Copies until read returns 0 or -1, reusing the one buffer for
                                // every entry.
                                while (zipInputStream.read(buffer).also { read = it } > 0) {
                                    fileOutputStream.write(buffer, 0, read)
                                }
                            }
                        }
                        zipInputStream.closeEntry()
                    }
                }
            }
        }

        @JvmStatic
        fun reportError(context: Context, e: IOException) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post(MainThreadTask(1, context, e))
        }

        @JvmStatic
        fun hasEnoughSpace(zipFile: File, targetDir: File): Boolean {
            if (!targetDir.exists()) {
                if (!targetDir.mkdirs()) return false
            }

            val stat = StatFs(targetDir.path)
            val availableSpace = stat.blockSizeLong * stat.availableBlocksLong
            return availableSpace > zipFile.length() * 2
        }

        @JvmStatic
        fun notifyResult(listener: DownloadListener?, success: Boolean, callback: ResultCallback?) {
            Handler(Looper.getMainLooper()).post(StatusNotifier(listener, success, callback))
        }

        @JvmStatic
        fun bindConstraintLayout(rootView: View): MultiHolder {
            var missingId = R.id.list_divider
            if (ViewBindings.findChildViewById<MaterialDivider>(rootView, R.id.list_divider) != null) {
                missingId = R.id.list_heading
                if (ViewBindings.findChildViewById<TextView>(rootView, R.id.list_heading) != null) {
                    missingId = R.id.divider_recycler
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.divider_recycler)
                    if (recyclerView != null) {
                        return MultiHolder(
                            24,
                            rootView as ConstraintLayout, recyclerView
                        )
                    }
                }
            }

            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun bindRelativeLayout(rootView: View): MultiHolder {
            val textView = ViewBindings.findChildViewById<TextView>(rootView, R.id.strap_text)
            if (textView == null) {
                val resourceName = rootView.resources.getResourceName(R.id.strap_text)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            val layout = rootView as RelativeLayout
            return MultiHolder(27, layout, textView)
        }
    }
}
