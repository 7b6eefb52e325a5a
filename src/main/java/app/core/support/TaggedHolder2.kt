/*
 * Bundles many unrelated jobs into one holder class whose integer kind picks the job, with two
 * untyped slots, primary and secondary, holding that job's state. Constructors and the companion
 * factories fill the slots for one kind. Each method then casts the slots to the types it expects,
 * so calling a method on a holder built for another kind fails with a ClassCastException. The jobs
 * include a decoder pool (a semaphore plus a map of in-use flags), a lock-guarded registry of work
 * tokens, billing event logging, view bindings, inset merging for a pager, disk-cache key hashing,
 * file resolution and preallocation, and a WebView HTML dump. Depending on the job, locking uses
 * the holder's own monitor, the primary object or the secondary collection.
 */
package app.core.support

import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.collection.ArrayMap
import androidx.core.view.A_2
import androidx.core.view.L0_2
import androidx.core.view.d0_2
import androidx.emoji2.text.n_2
import androidx.emoji2.text.u_2
import androidx.emoji2.text.v_2
import androidx.emoji2.text.z_2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import billinglog.LogTransport

import bytes.ByteChunk
import bytes.ChunkBuffer

import cachekey.CacheKey

import cacheutil.HexChars
import cacheutil.SizedCache
import cacheutil.TypeTriple


import com.android.billingclient.api.F_2
import com.tornevo.core.R
import com.tornevo.core.fragment.GeneralFragment
import com.tornevo.core.model.UpdateNameResponse
import com.tornevo.core.utils.SessionManager
import com.facebook.internal.b0_2
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhd
import com.google.android.gms.internal.play_billing.zzhe

import crashguard.CrashShield

import db.BoundQuery
import db.Database

import dbutil.QueryRunner

import cache.MessageDigestHasher

import flow.ValueCollector
import flow.ValueFlow

import network.HttpResponse as RawResponse

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.PrintWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import jsonio.JsonEscapes

import kotlin.jvm.internal.Ref

import layout.SizePolicy

import like.BatchCompleteCallback
import like.CompletionCallback
import like.IdRequestWrapper
import like.LikeController

import options.ChunkOptions

import pool.ObjectPool

import pools.PoolFactory

import rest.Result as CallResponse
import app.dispatch3.DispatchRunnable
import rest.ExecutorCall
import rest.ApiCall as ResponseCallback
import app.dispatch3.AsyncCallback as ResultListener

import sdk.Request
import sdk.RequestBatch
import sdk.SdkSettings
import sdk.StringTask
import sdk.UserSettings

import sql.SharedQuery

import state.MutableValue
import state.StateFactory
import state.ValuePolicies

import storage.CodelessState
import storage.FileHelper
import storage.UriChecks

import transform.TransformFunction

import transport.PayloadTransformer

import webdump.WebViewInfo

import work.RunToken

/**
 * Implements several callback, binding and flow interfaces at once. Only the overrides that match
 * the slots filled by the chosen constructor can run without a cast failure.
 */
class TaggedHolder2 : ResultListener, CompletionCallback, n_2, A_2, F_2, ValueFlow, ViewBinding {
    // Selects which role this holder plays.
    @JvmField
    val kind: Int

    /**
     * First untyped slot. Its type depends on kind: a Semaphore for 17, a plain lock object for 3,
     * a Context for 5 and 15, a Rect for 11, a SizedCache for 12.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, usually the collection or collaborator that goes with primary. Examples
     * are the decoder-to-in-use map for kind 17, the WorkId-to-RunToken map for kind 3 and the
     * hasher pool for kind 12.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        @JvmStatic
        fun recycleAll(holder: TaggedHolder2) {
            // Each pass takes a permit and a free decoder through acquireDecoder, so it waits
            // until every decoder marked in use has been released. It waits without holding the
            // holder's monitor, which release needs to free a decoder. A null from acquireDecoder
            // throws at the !!.
            while (!(holder.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).isEmpty()) {
                // The decoder is recycled before it leaves the map, so isEmpty keeps reporting it
                // until the removal below.
                val acquireDecoder = holder.acquireDecoder()
                acquireDecoder!!.recycle()
                (holder.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).remove(acquireDecoder)
            }
        }

        /**
         * Marks a decoder free again and returns one permit. The search compares by identity. An
         * unknown decoder, or one already marked free, returns without a permit, so releasing the
         * same decoder twice adds only one permit.
         */
        @JvmStatic
        fun release(holder: TaggedHolder2, decoder: BitmapRegionDecoder?) {
            // Holding the holder's monitor makes the scan and the flag change atomic with
            // acquireDecoder's scan, so two threads cannot both flip the same entry.
            synchronized(holder) {
                val it = (holder.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).entries.iterator()
                var entry: MutableMap.MutableEntry<BitmapRegionDecoder, Boolean>
                do {
                    if (!it.hasNext()) {
                        return
                    }
                    entry = it.next()
                } while (decoder !== entry.key)
                if (!entry.value) {
                    return
                }
                // The flag flips while the monitor is held, but the permit is released after the
                // block, so a thread woken in acquireDecoder finds this entry already free.
                entry.setValue(false)
            }
            (holder.primary as Semaphore).release()
        }

        /**
         * Reports whether the pool holds no decoders at all, free or in use, read under the same
         * monitor as the other pool operations.
         */
        @JvmStatic
        fun isEmpty(holder: TaggedHolder2): Boolean {
            val isEmpty: Boolean
            synchronized(holder) {
                isEmpty = (holder.secondary as ConcurrentHashMap<*, *>)
                    .isEmpty()
            }
            return isEmpty
        }

        /**
         * Checks that the root holds both the pager and the indicator, then returns a kind 24
         * holder with the RelativeLayout root in primary and the pager in secondary. The indicator
         * is checked but not kept.
         */
        @JvmStatic
        fun bind(view: View): TaggedHolder2 {
            // id follows the last lookup, so the error names the first missing view: slider_pager
            // when the pager is absent, otherwise slider_indicator.
            var id = R.id.slider_pager
            val pager: CardSliderViewPager? = ViewBindings.findChildViewById<CardSliderViewPager>(view, R.id.slider_pager)
            if (pager != null) {
                id = R.id.slider_indicator
                val indicator: CardSliderIndicator? =
                    ViewBindings.findChildViewById<CardSliderIndicator>(view, R.id.slider_indicator)
                if (indicator != null) {
                    return TaggedHolder2(
                        24,
                        view as RelativeLayout,
                        pager
                    )
                }
            }
            // The message carries the resource name rather than the numeric id.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id
                    )
                )
            )
        }

        /**
         * Binds a CardView root that has a card_text child into a kind 27 holder; getRoot returns
         * the CardView for that kind.
         */
        @JvmStatic
        fun bindTextView(view: View): TaggedHolder2 {
            val textView: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.card_text)
            if (textView != null) {
                return TaggedHolder2(
                    27,
                    view as CardView,
                    textView
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.card_text
                    )
                )
            )
        }

        /**
         * Turns stored escaped HTML into a single html element tagged with the view's id and its
         * left, top, width and height.
         */
        @JvmStatic
        fun buildHtml(e: WebViewInfo, html: String): String {
            var html = html
            // The patterns are regexes. The first matches a literal backslash followed by u003C
            // and becomes "<", the second drops a literal backslash-n, and in the third the
            // replacement's backslash escapes the quote, so backslash-quote ends up as a plain
            // quote.
            html = html.replace("\\\\u003C".toRegex(), "<")
                .replace("\\\\n".toRegex(), "")
                .replace("\\\\\"".toRegex(), "\\\"")
            val body: String = com.google.common.base.a_2.k(1, 1, html)
            // For a view at left 0, top 10, width 200, height 300 this yields
            // data-rect="0,10,200,300". The four position values must be integers to satisfy %d.
            return java.lang.String.format(
                "<html id=\"%s\" data-rect=\"%d,%d,%d,%d\">%s</html>",
                *arrayOf<Any?>(
                    e.id,
                    e.left,
                    e.top,
                    e.width,
                    e.height,
                    body
                )
            )
        }

        /**
         * Inflates text_row with no parent, so the root's layout_ attributes are not applied to
         * any container. The result is a kind 25 holder with the RelativeLayout root and row_text.
         */
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): TaggedHolder2 {
            val inflate: View = layoutInflater.inflate(R.layout.text_row, null as ViewGroup?, false)
            val textView: TextView? = ViewBindings.findChildViewById<TextView>(inflate, R.id.row_text)
            if (textView != null) {
                return TaggedHolder2(
                    25,
                    inflate as RelativeLayout,
                    textView
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(
                        R.id.row_text
                    )
                )
            )
        }

        // Writes each string as a quoted, escaped literal and keeps it without the opening quote.
        @JvmStatic
        fun encodeStrings(vararg list: String): TaggedHolder2 {
            try {
                // One chunk per input string in the same order, so chunks[i] belongs to list[i].
                val chunks: Array<ByteChunk?> = arrayOfNulls<ByteChunk>(list.size)
                // A single buffer is reused. Each string is read out in full before the next is
                // written, so chunks never share content.
                val buffer = ChunkBuffer()
                for (index in list.indices) {
                    val value: String = list[index]
                    val replacements = JsonEscapes.replacements
                    // Byte 34 is the double quote that opens the literal.
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    // last marks the start of the pending run of characters that need no escape;
                    // such runs are copied in bulk when an escape or the end is reached.
                    for (position in 0 until length) {
                        val c: Char = value[position]
                        var replacement: String?
                        if (c.code < 128) {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the run before the escaped character. For a"b, if the table
                        // escapes the quote, "a" is written, then the replacement, last becomes 2,
                        // and "b" is written after the loop.
                        if (last < position) {
                            buffer.writeText(last, position, value)
                        }
                        buffer.writeText(replacement)
                        last = position + 1
                    }
                    if (last < length) {
                        buffer.writeText(last, length, value)
                    }
                    // The closing quote is written, then readByte discards the opening quote, so
                    // each chunk holds the escaped text and its closing quote.
                    buffer.writeByte(34)
                    buffer.readByte()
                    // Reading the whole size empties the buffer for the next string.
                    chunks[index] = buffer.readChunk(buffer.size)
                }
                // The vararg array is cloned, so later changes to the caller's array do not reach
                // the holder.
                return TaggedHolder2(
                    20,
                    list.clone(),
                    ChunkOptions.of(
                        chunks
                    )
                )
            } catch (e: IOException) {
                // Turns any IOException into an unchecked AssertionError, so callers need no
                // IOException handling.
                throw AssertionError(e)
            }
        }
    }

    /**
     * Work-token registry (kind 3): primary is the lock object and secondary the LinkedHashMap
     * from WorkId to RunToken, and each registry method takes that lock. Returns the removed
     * token, or null if there was none.
     */
    fun removeWork(id: WorkId): RunToken? {
        return synchronized(this.primary!!) {
            val map =
                this.secondary as LinkedHashMap<WorkId, RunToken>
            map.remove(id)
        }
    }

    /**
     * Removes every token whose WorkId has the given workSpecId and returns them in map order.
     * Matches are gathered first and removed afterwards, because removing while iterating a
     * LinkedHashMap throws ConcurrentModificationException.
     */
    fun removeWorkSpec(workSpecId: String): List<RunToken> {
        return synchronized(this.primary!!) {
            val map =
                this.secondary as LinkedHashMap<WorkId, RunToken>
            val result: MutableMap<WorkId, RunToken> = LinkedHashMap()
            for (entry in map.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    result[entry.key] = entry.value
                }
            }
            for (key in result.keys) {
                (this.secondary as LinkedHashMap<WorkId, RunToken>).remove(key)
            }
            result.values.toList()
        }
    }

    /**
     * Returns the stored token for h, or creates, stores and returns a new RunToken(h). Because
     * this runs under the lock, concurrent callers with the same id receive the same token.
     */
    fun getOrCreate(h: WorkId): RunToken {
        return synchronized(
            this.primary!!
        ) {
            val map = this.secondary as LinkedHashMap<WorkId, RunToken>
            (map as MutableMap<WorkId, RunToken>).getOrPut(
                h,
                { RunToken(h) })
        }
    }

    /**
     * Builds a proto log record carrying the info in primary plus the event, then sends it through
     * the transport in secondary. Null input is skipped, and a Throwable from building or sending
     * is logged under the BillingLogger tag.
     */
    fun logPurchase(zzga: zzga?) {
        if (zzga == null) {
            return
        }
        try {
            val zzy: zzhd = zzhe.zzy()
            zzy.zzn(this.primary as zzgu?)
            zzy.zzl(zzga)
            (this.secondary as LogTransport).log(
                zzy.zzf() as zzhe?
            )
        } catch (th: Throwable) {
            zzb.zzl(
                "BillingLogger",
                "Unable to log.",
                th
            )
        }
    }

    /**
     * Same flow as logPurchase, except the event goes into the record through zzm instead of zzl.
     */
    fun logBillingEvent(zzge: zzge?) {
        if (zzge == null) {
            return
        }
        try {
            val zzy: zzhd = zzhe.zzy()
            zzy.zzn(this.primary as zzgu?)
            zzy.zzm(zzge)
            (this.secondary as LogTransport).log(
                zzy.zzf() as zzhe?
            )
        } catch (th: Throwable) {
            zzb.zzl(
                "BillingLogger",
                "Unable to log.",
                th
            )
        }
    }

    /**
     * Adds an emoji span over positions n to n2. If emoji.c has bit 4 set, nothing is added. Both
     * branches return true.
     */
    override fun b(
        sequence: CharSequence,
        n: Int,
        n2: Int,
        emoji: u_2
    ): Boolean {
        return if (emoji.c and 4 > 0) {
            true
        } else {
            // The span target is created lazily on the first span: an existing Spannable is
            // wrapped directly, anything else is copied into a SpannableString. Later calls add to
            // that same text.
            if (this.primary as z_2? == null) {
                this.primary = z_2(
                    if (sequence is Spannable) sequence else SpannableString(
                        sequence
                    )
                )
            }
            (this.secondary as com.facebook.internal.j_2)
                .javaClass
            (this.primary as z_2?)!!.setSpan(
                v_2(
                    emoji
                ), n, n2, 33
            )
            true
        }
    }

    /**
     * Collects from the upstream flow in primary through a wrapper that passes each value through
     * the transform in secondary. Each collection gets a fresh BooleanRef shared only with its
     * wrapper.
     */
    override suspend fun collect(collector: ValueCollector) {
        val flag = Ref.BooleanRef()
        (this.primary as ValueFlow).collect(
            TransformingCollector(flag, collector, this.secondary as TransformFunction, 2)
        )
    }

    /**
     * Inset pass for kind 11. The pager's result from d0_2.k is copied into the shared Rect, and
     * each side is lowered to the minimum over all children's results. The result is then rebuilt
     * from the Rect through f. For example, a start of 0,24,0,48 with children returning 0,24,0,0
     * and 0,0,0,48 gives 0,0,0,0.
     */
    override fun d(
        view: View,
        insets: L0_2
    ): L0_2 {
        val applied: L0_2 = d0_2.k(view, insets)
        // When this check is true, the result is returned untouched and no child is visited.
        if (applied.a.n()) return applied
        val b: Int = applied.b()
        val rect: Rect = this.primary as Rect
        rect.left = b
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val viewGroup: ViewGroup = this.secondary as ViewPager
        val childCount: Int = viewGroup.childCount
        for (i in 0 until childCount) {
            val childInsets: L0_2 =
                d0_2.c(
                    viewGroup.getChildAt(i),
                    applied
                )
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Returns the span target built by b, or null if b never added a span.
     */
    override fun getResult(): Any? {
        return this.primary as z_2?
    }

    /**
     * Blocks for a permit, then claims the first entry whose in-use flag is false and sets it to
     * true. The permit is taken before the monitor, so a waiting thread never holds the lock that
     * release needs. If no free entry is found, it returns null while keeping the permit.
     */
    fun acquireDecoder(): BitmapRegionDecoder? {
        (this.primary as Semaphore).acquireUninterruptibly()
        synchronized(this) {
            for (entry in (this.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).entries) {
                if (!entry.value) {
                    entry.setValue(true)
                    return entry.key
                }
            }
        }
        return null
    }

    /**
     * Returns primary cast to the root type for the binding kinds. Kinds 24 and 25 hold a
     * RelativeLayout, 27 a CardView, and 26 or any other kind a LinearLayout.
     */
    override fun getRoot(): View {
        when (this.kind) {
            24 -> return this.primary as RelativeLayout
            25 -> return this.primary as RelativeLayout
            26 -> return this.primary as LinearLayout
            27 -> return this.primary as CardView
            else -> return this.primary as LinearLayout
        }
    }

    /**
     * Feeds the key into a pooled digester and writes each digest byte as two hex digits, high
     * nibble first. For example, byte 0xA7 (signed -89) gives digits[10] then digits[7].
     */
    fun computeDiskKey(e: CacheKey): String {
        val h: MessageDigestHasher =
            (this.secondary as ObjectPool).acquire() as MessageDigestHasher
        // The hasher goes back to the pool in the finally block even if hashing throws.
        return try {
            e.updateDiskCacheKey(h.messageDigest)
            val digest: ByteArray = h.messageDigest.digest()
            val chars: CharArray = HexChars.buffer
            // The shared char buffer is locked so concurrent calls do not interleave their writes.
            // Because String(chars) copies the whole array, the buffer's length must be exactly
            // twice the digest length.
            synchronized(chars) {
                for (i in digest.indices) {
                    val value = digest[i].toInt()
                    val index = i * 2
                    val digits: CharArray = HexChars.digits
                    chars[index] = digits[(value and 0xff) ushr 4]
                    chars[index + 1] = digits[value and 0xf]
                }
                String(chars)
            }
        } finally {
            (this.secondary as ObjectPool).release(h)
        }
    }

    /**
     * Membership check under the same lock as the other registry methods.
     */
    fun containsWork(h: WorkId): Boolean {
        return synchronized(
            this.primary!!
        ) {
            (this.secondary as LinkedHashMap<WorkId, RunToken>).containsKey(
                h
            )
        }
    }

    /**
     * For kind 5, turns a path or URI string into a writable target. A content URI is probed by
     * opening it for writing and closing it at once, then returned unchanged. A file URI is
     * reduced to its path, and plain paths go straight to FileHelper.createFile with createUnique.
     * Any other scheme, or a URI without one, throws IOException("FNC").
     */
    fun resolveFilePath(str: String, createUnique: Boolean): String {
        var str = str
        val context = this.primary as Context
        if (UriChecks.isUriPath(str)) {
            val uri: Uri = Uri.parse(str)
            val scheme: String? = uri.scheme
            if (scheme != null) {
                when (scheme) {
                    "content" -> {
                        val openFileDescriptor: ParcelFileDescriptor =
                            context.contentResolver
                                .openFileDescriptor(uri, "w")
                                ?: throw IOException("FNC")
                        openFileDescriptor.close()
                        return str
                    }

                    "file" -> {
                        val path: String? = uri.path
                        // If the file URI has no path, the original string is used as the path.
                        if (path != null) {
                            str = path
                        }
                        return FileHelper.createFile(str, createUnique)
                    }
                }
            }
            throw IOException("FNC")
        }
        return FileHelper.createFile(str, createUnique)
    }

    /**
     * Reads the like controller in secondary. When b0_2.v(objectId) is true, it broadcasts an
     * error carrying "Invalid Object Id" and stops. Otherwise it sends one batch holding the id
     * request, with a callback that keeps this holder and the wrapper.
     */
    override fun onComplete() {
        val controller = this.secondary as LikeController
        if (b0_2.v(controller.objectId)) {
            val bundle = Bundle()
            bundle.putString(
                "com.facebook.platform.status.ERROR_DESCRIPTION",
                "Invalid Object Id"
            )
            LikeController.broadcastAction(
                controller,
                "com.facebook.sdk.LikeActionController.DID_ERROR",
                bundle
            )
            return
        }
        val batch = RequestBatch()
        val wrapper =
            IdRequestWrapper(controller, controller.objectId, controller.objectType)
        batch.add(wrapper.request as Request)
        batch.addCallback(BatchCompleteCallback(this, wrapper))
        Request.executeBatchAsync(batch)
    }

    /**
     * Kind 4 hands the failure to the call's callback executor as a DispatchRunnable with mode 1,
     * so the listener in primary runs there. Other kinds dismiss the ProgressDialog in primary and
     * show the error message as a short toast.
     */
    override fun onFailure(call: ResponseCallback, th: Throwable) {
        when (this.kind) {
            4 -> (this.secondary as ExecutorCall).callbackExecutor.execute(
                DispatchRunnable(
                    this, this.primary as ResultListener,
                    th, 1
                )
            )
            else -> {
                (this.primary as ProgressDialog).dismiss()
                Toast.makeText(
                    (this.secondary as GeneralFragment).activity,
                    th.message, 0
                ).show()
            }
        }
    }

    /**
     * Kind 4 forwards the response through the callback executor with mode 0. Other kinds handle a
     * name-update reply for the fragment in secondary and dismiss the ProgressDialog after
     * whichever branch ran.
     */
    override fun onResponse(call: ResponseCallback, n: CallResponse) {
        when (this.kind) {
            4 -> (this.secondary as ExecutorCall).callbackExecutor.execute(
                DispatchRunnable(
                    this,
                    this.primary as ResultListener, n, 0
                )
            )
            else -> {
                val raw: RawResponse = n.raw
                val successful = raw.isSuccessful()
                val fragment = this.secondary as GeneralFragment
                // On success, the name is saved from the text field and the server message is
                // shown as a long toast, but only when body.data is non-null.
                if (successful) {
                    val body = n.body as UpdateNameResponse
                    if (body.data != null) {
                        fragment.profileStore.saveName(
                            (fragment.binding.nameField as TextView).text.toString()
                        )
                        Toast.makeText(
                            fragment.activity,
                            body.message, 1
                        ).show()
                    }
                } else if (401 == raw.code) {
                    val appContext: Context = fragment.appContext
                    Toast.makeText(
                        appContext,
                        appContext.resources
                            .getString(R.string.session_logged_out),
                        0
                    ).show()
                    fragment.logout()
                } else {
                    Toast.makeText(
                        fragment.activity,
                        "error " + n.errorBody.toString(),
                        0
                    ).show()
                }
                (this.primary as ProgressDialog).dismiss()
            }
        }
    }

    /**
     * For kind 6, prints the stored HTML of each tracked WebView, wrapped by buildHtml, and skips
     * views with no HTML entry. An exception stops the printing but not the clearing below.
     */
    fun dump(printWriter: PrintWriter) {
        val htmlById = this.secondary as HashMap<Any?, Any?>
        val views = this.primary as HashSet<WebViewInfo>
        try {
            for (info in views) {
                val html = htmlById[info.id] as String?
                if (html != null) {
                    printWriter.print("WebView HTML for ")
                    printWriter.print(info)
                    printWriter.println(":")
                    printWriter.println(buildHtml(info, html))
                }
            }
        } catch (e: Exception) {
        }
        // Both the view set and the id-to-HTML map are emptied after every dump, so each entry is
        // printed at most once.
        views.clear()
        htmlById.clear()
    }

    /**
     * Returns true only if the resource opens and closes without an exception. An empty string
     * returns false without any lookup.
     */
    fun canOpen(uri: String): Boolean {
        return if (uri.length == 0) false else try {
            val contentResolver: ContentResolver = (this.primary as Context).contentResolver
            FileHelper.openResource(
                contentResolver,
                uri
            ).close()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Caches disk keys in the SizedCache in primary. The lookup and the store each take the
     * cache's lock, but hashing runs outside it, so two threads that miss on the same key may both
     * compute it. The put also runs on a hit.
     */
    fun getOrComputeKey(e: CacheKey): String {
        var diskKey: String? = synchronized(this.primary as SizedCache) {
            (this.primary as SizedCache).get(e) as String?
        }
        if (diskKey == null) {
            diskKey = computeDiskKey(e)
        }
        synchronized(this.primary as SizedCache) {
            (this.primary as SizedCache).put(e, diskKey)
            return diskKey
        }
    }

    fun getTags(id: String?): ArrayList<String?> {
        // The query binds exactly one parameter, the work spec id.
        val acquire: BoundQuery = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            // A null id is bound as SQL NULL, and work_spec_id = NULL matches no row, so the
            // result is then empty.
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }
        val database = this.primary as Database
        database.assertNotMainThread()
        val query: Cursor = QueryRunner.query(database, acquire, false)
        // The cursor and the bound query are released in the finally block even if reading fails.
        return try {
            val arrayList =
                ArrayList<String?>(query.count)
            // NULL tag values are kept as null entries rather than skipped.
            while (query.moveToNext()) {
                arrayList.add(
                    if (query.isNull(0)) null else query.getString(0)
                )
            }
            arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Kind 23: secondary is a mutable state created with null, so this throws until a SizePolicy
     * has been stored in it.
     */
    fun requireMeasurePolicy(): SizePolicy {
        return (this.secondary as MutableValue).value as SizePolicy?
            ?: throw IllegalStateException(
                "Intrinsic size is queried but there is no measure policy in place."
            )
    }

    /**
     * Queues a background task with the app id from secondary only when three things hold: the
     * settings in primary have i set, the codeless setting reports enabled, and a CodelessState
     * instance exists. Each guarded call is skipped when CrashShield has disabled its class, and
     * any Throwable goes to CrashShield.handle.
     */
    fun initFeatures() {
        val settings = this.primary as com.facebook.internal.v_2?
        var enabled = false
        val featureOn = settings != null && settings.i
        val behaviors = SdkSettings.enabledBehaviors
        val initialized: AtomicBoolean = UserSettings.initialized
        if (!CrashShield.disabledClasses.contains(UserSettings::class.java)) {
            try {
                UserSettings.initializeIfNeeded()
                enabled = UserSettings.codelessSetting
                    .isEnabled()
            } catch (th: Throwable) {
                CrashShield.handle(
                    UserSettings::class.java,
                    th
                )
            }
        }
        if (featureOn && enabled) {
            val disabled = CrashShield.disabledClasses.contains(CodelessState::class.java)
            var session: SessionManager? = null
            if (!disabled) {
                try {
                    session = CodelessState.instance
                } catch (th: Throwable) {
                    CrashShield.handle(CodelessState::class.java, th)
                }
            }
            val appId = this.secondary as String?
            if (session == null) return
            if (!CrashShield.disabledClasses.contains(CodelessState::class.java)) {
                try {
                    // The started flag is set before the task is queued, so later calls that see
                    // it set skip the queueing.
                    if (!CodelessState.started) {
                        CodelessState.started = true
                        SdkSettings.getExecutor().execute(
                            StringTask(
                                appId,
                                3
                            )
                        )
                    }
                } catch (th: Throwable) {
                    CrashShield.handle(CodelessState::class.java, th)
                }
            }
        }
    }

    /**
     * Grows the target to at least n bytes by writing one byte at offset n-1; a target of exactly
     * n bytes is left as is. For n = 4096, an empty file gets a byte at offset 4095 and becomes
     * 4096 bytes long. An empty path throws FileNotFoundException, and n below 1 does nothing.
     */
    fun preallocate(n: Long, str: String) {
        if (str.length == 0) {
            throw FileNotFoundException("$str file_not_found")
        }
        if (n < 1L) {
            return
        }
        val context = this.primary as Context
        if (UriChecks.isUriPath(str)) {
            val uri: Uri = Uri.parse(str)
            val scheme: String? = uri.scheme
            if (scheme != null) {
                when (scheme) {
                    "content" -> {
                        val descriptor: ParcelFileDescriptor =
                            context.contentResolver.openFileDescriptor(uri, "w")
                                ?: throw IOException("file_allocation_error")
                        if (n > 0L) {
                            try {
                                // Closing the stream closes the descriptor too, on every path.
                                ParcelFileDescriptor.AutoCloseOutputStream(descriptor).use { stream ->
                                    if (stream.channel.size() == n) {
                                        return
                                    }
                                    stream.channel.position(n - 1L)
                                    stream.write(1)
                                    return
                                }
                            } catch (e: Exception) {
                                // Any failure while seeking or writing is reported as
                                // IOException("file_allocation_error").
                                throw IOException("file_allocation_error")
                            }
                        }
                        return
                    }

                    "file" -> {
                        // A file URI uses its path, or the whole string if the path is null.
                        FileHelper.allocateFile(
                            File(
                                uri.path ?: str
                            ), n
                        )
                        return
                    }
                }
            }
            // A URI with no scheme, or a scheme other than content or file, throws.
            throw IOException("file_allocation_error")
        }
        FileHelper.allocateFile(
            File(str), n
        )
    }

    /**
     * Kind 19: stores the encoder list under a key built from the three classes, replacing any
     * earlier list for the same triple. The lock is taken on the map itself.
     */
    fun putEncoders(
        c: Class<*>?,
        c2: Class<*>?,
        c3: Class<*>?,
        encoderList: List<*>?
    ) {
        synchronized(this.secondary as ArrayMap<Any?, Any?>) {
            (this.secondary as ArrayMap<Any?, Any?>).put(
                TypeTriple(c, c2, c3),
                encoderList
            )
        }
    }

    /**
     * General constructor: first goes to primary, second to secondary.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * The Boolean is never read; it only selects this overload, which stores first in secondary
     * and second in primary.
     */
    constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        reversed: Boolean
    ) {
        this.kind = kind
        this.secondary = first
        this.primary = second
    }

    /**
     * Sets only kind and leaves both slots null.
     */
    constructor(kind: Int, reversed: Boolean) {
        this.kind = kind
    }

    /**
     * Billing logger, kind 13. If the transport runtime cannot be set up, the LogTransport is
     * marked disabled instead of construction failing.
     */
    constructor(context: Context, zzgu: zzgu?) {
        this.kind = 13
        val logTransport = LogTransport()
        try {
            TransportRuntime.c(context)
            logTransport.transport = TransportRuntime.b()
                .d(CCTDestination.e)
                .a(
                    "PLAY_BILLING_LIBRARY", Encoding(
                        "proto"
                    ), PayloadTransformer(17)
                )
        } catch (th: Throwable) {
            logTransport.disabled = true
        }
        this.secondary = logTransport
        this.primary = zzgu
    }

    /**
     * Kind 5: the Context is used by resolveFilePath, canOpen and preallocate; the directory
     * string is stored in secondary.
     */
    constructor(context: Context, defaultTempDir: String) {
        this.kind = 5
        this.primary = context
        this.secondary = defaultTempDir
    }

    /**
     * Kind 15: a Context with an empty list.
     */
    constructor(context: Context) {
        this.kind = 15
        this.primary = context
        this.secondary = ArrayList<Any?>()
    }

    /**
     * Kind 0: keeps the Database in primary, which getTags reads, and an EntityAdapter in
     * secondary.
     */
    constructor(database: Database) {
        this.kind = 0
        this.primary = database
        this.secondary =
            EntityAdapter(database, 6)
        SharedQuery(database, 16)
    }

    /**
     * Kind 23: the node goes in primary, and the measure-policy state starts at null.
     */
    constructor(node: androidx.compose.ui.node.a_2) {
        this.kind = 23
        this.primary = node
        this.secondary =
            StateFactory.mutableValueOf(
                null,
                ValuePolicies.DEFAULT
            )
    }

    /**
     * Kind table: 3 is the work registry, 6 the WebView dump collections, and 12 the disk-key
     * cache with a hasher pool created with size 10. 17 is the decoder pool and 19 the encoder
     * map. Any other kind gets two empty lists.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.primary = Any()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }

            6 -> {
                this.primary =
                    HashSet<Any?>()
                this.secondary =
                    HashMap<Any?, Any?>()
            }

            12 -> {
                this.primary = SizedCache(
                    1000L
                )
                this.secondary = PoolFactory.threadSafe(
                    10,
                    com.facebook.internal.j_2(16)
                )
            }

            17 -> {
                this.primary =
                    Semaphore(0, true)
                this.secondary =
                    ConcurrentHashMap<Any?, Any?>()
            }

            19 -> {
                this.primary =
                    AtomicReference<Any?>()
                this.secondary = ArrayMap<Any?, Any?>()
            }

            else -> {
                this.primary = ArrayList<Any?>()
                this.secondary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 11: the Rect is scratch space reused by every inset pass in d.
     */
    constructor(pager: ViewPager) {
        this.kind = 11
        this.secondary = pager
        this.primary = Rect()
    }
}
