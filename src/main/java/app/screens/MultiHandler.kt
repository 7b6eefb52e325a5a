/*
 * Bundles many unrelated callbacks into one class. An integer `kind` picks the behaviour, and a
 * single untyped `delegate` object holds the state. A constructor fixes the kind and either
 * receives the delegate or, for a few ordinals, builds it: a model cache, a scope table, an item
 * array, a JSON parameter object or a preferences handle. Most interface methods cast the delegate
 * to the type they expect and forward the work to it, so the kind and the delegate's runtime type
 * must agree before any call. Network responses and failures branch again on the kind: they
 * complete a future, resume a continuation or update one of three list fragments.
 */
package app.screens

import accessibility.CommandArguments
import accessibility.ViewCommand
import app.collection.ScopeSet
import app.collection.ScopeTable
import app.collection.ScopeTables
import app.component.ComponentConfig
import app.component.ComponentInstance
import app.coroutine.PendingContinuation
import app.dispatch.ActivityListener
import app.dispatch.ActivityListenerRegistry
import app.dispatch.ActivityResultRunnable
import rest.ApiCall
import rest.Result
import network.CallFuture
import app.dispatch3.AsyncCallback
import app.emoji.EmojiInitCallback
import app.future.FutureHelper
import app.inject.InstanceFactory
import app.items.ArgumentHolder
import app.items.ItemEntry
import app.layout.LayoutInfo
import app.loader.ModelCache
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import app.loader.MultiModelLoaderFactory
import app.log.DebugLog
import app.owner.FlagOwner
import app.pdf.DocumentSource
import app.photo.ZoomAttacher
import app.pool.BufferPool
import app.provider.InstanceProvider
import app.runtime.StateFactory
import app.runtime.StatePolicies
import app.runtime.ValueState
import app.scope.ComponentScope
import app.state.FlagProvider
import app.state.HostFragment
import app.dispatch.AppContextHolder
import encoder.EncodeOptions
import encoding.ContentEncoder
import app.support.ItemArray
import app.text.FixedState
import app.urlloader.HttpUrlLoader
import app.zoom.ScaleHandler

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.P_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.tornevo.core.R
import com.tornevo.core.adapter.CaAdapter
import com.tornevo.core.adapter.YoutubeClassAdapter
import com.tornevo.core.fragment.CaListFragment
import com.tornevo.core.fragment.MonthlyCaFragment
import com.tornevo.core.fragment.RefreshableFragment
import com.tornevo.core.fragment.YoutubeClassFragment
import com.tornevo.core.model.CaResponse
import com.tornevo.core.model.YoutubeClassResponse
import com.tornevo.core.utils.AppUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Objects
import java.util.concurrent.CompletableFuture

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Implements every interface on one object. A method that does not match this instance's delegate
 * casts it to a type it does not hold and throws ClassCastException on the first use.
 */
class MultiHandler : ActivityListener, ScaleHandler, AsyncCallback, InstanceProvider, MenuBuilder.Callback,
    ViewCommand, ValueEventListener, SwipeRefreshLayout.OnRefreshListener, BarcodeCallback, ContentEncoder,
    ModelLoaderFactory, InstanceFactory, DocumentSource, FlagProvider {

    // Selects which of the merged behaviours this instance performs.
    @JvmField
    val kind: Int

    /**
     * The one collaborator for this instance; its runtime type depends on the kind (Uri,
     * ScopeTable, JSONObject, a fragment, a future and others). It stays null after the (ordinal,
     * isActivities) constructor until assigned, and Kotlin's non-null casts throw on null.
     */
    @JvmField
    var delegate: Any? = null

    constructor(ordinal: Int, isActivities: Boolean) {
        this.kind = ordinal
    }

    /**
     * Used when the caller already owns the collaborator, for example the fragment that kinds 18
     * and 20 update, or the future that kind 5 completes.
     */
    constructor(delegate: Any?, ordinal: Int) {
        this.kind = ordinal
        this.delegate = delegate
    }

    /**
     * Builds the delegate from the ordinal. 25 gives a ModelCache that build later wraps, 10 an
     * empty ScopeTable for the multimap methods, 4 an ItemArray of 16 null slots, and 9 a
     * JSONObject of fixed parameters. Any other ordinal gives a preferences handle.
     */
    constructor(ordinal: Int) {
        this.kind = ordinal
        when (ordinal) {
            25 -> this.delegate = ModelCache()
            else -> when (ordinal) {
                10 -> {
                    val emptyGroup = ScopeTables.EMPTY_GROUP
                    this.delegate = ScopeTable()
                }
                else -> when (ordinal) {
                    4 -> this.delegate = ItemArray(arrayOfNulls<ItemEntry>(16))
                    9 -> {
                        // The object must be stored in delegate before the putJsonInt calls,
                        // because putJsonInt writes through delegate; the other order would cast
                        // null and throw.
                        val jSONObject = JSONObject()
                        this.delegate = jSONObject
                        putJsonInt(0, "autoplay")
                        putJsonInt(0, "mute")
                        putJsonInt(0, "controls")
                        putJsonInt(1, "enablejsapi")
                        putJsonInt(0, "fs")
                        try {
                            // The origin is a string, so it cannot go through putJsonInt and is
                            // put directly, with the same wrapping of JSONException into
                            // RuntimeException.
                            jSONObject.put("origin", "https://www.youtube.com")
                        } catch (e: JSONException) {
                            throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                        }
                        putJsonInt(0, "rel")
                        putJsonInt(0, "showinfo")
                        putJsonInt(3, "iv_load_policy")
                        putJsonInt(1, "modestbranding")
                        putJsonInt(0, "cc_load_policy")
                    }
                    else -> {
                        val companion = AppContextHolder.flags
                        com.facebook.internal.N.f()
                        // Opens the named preferences file through the application context in mode
                        // 0, which is Context.MODE_PRIVATE.
                        this.delegate = AppContextHolder.applicationContext.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                    }
                }
            }
        }
    }

    /**
     * Walks every registered entry and compares activities with equals. Each matching entry stores
     * the new layout as its last one and posts a runnable carrying it onto that entry's own
     * executor, so delivery happens later on whatever thread the executor uses.
     */
    override fun onLayoutChanged(activity: Activity, listener: LayoutInfo) {
        for (entry in (delegate as ActivityListenerRegistry).listeners) {
            if (entry.activity == activity) {
                entry.lastLayout = listener
                entry.executor.execute(ActivityResultRunnable(0, entry, listener))
            }
        }
    }

    /**
     * Zooming in is allowed only while the current scale is below maxScale; zooming out (scale
     * below 1) is always allowed. With maxScale 3 and current scale 3, a factor of 1.2 is ignored
     * and 0.8 is applied around (focusX, focusY), then applyScaleMatrix pushes the matrix out.
     */
    fun zoomBy(scale: Float, focusX: Float, focusY: Float) {
        if ((delegate as ZoomAttacher).getScale() < (delegate as ZoomAttacher).maxScale || scale < 1.0f) {
            (delegate as ZoomAttacher).scaleMatrix.postScale(scale, scale, focusX, focusY)
            (delegate as ZoomAttacher).applyScaleMatrix()
        }
    }

    /**
     * Each key maps either to one value or to a ScopeSet of values. A set loses the value and,
     * once empty, the whole key is dropped. A single value is compared by equality and removes the
     * key only on a match. The result is true only when something was removed; an absent key gives
     * false.
     */
    fun removeValue(target: Any, value: Any): Boolean {
        val table = delegate as ScopeTable
        var targetKey: Any? = table.get(target)
        if (targetKey != null) {
            return if (targetKey is ScopeSet) {
                val remove = targetKey.remove(value)
                if (remove && targetKey.isEmpty()) {
                    table.remove(target)
                }
                remove
            } else if (targetKey != value) {
                false
            } else {
                table.remove(target)
                true
            }
        }
        return false
    }

    /**
     * findInsertIndex returns the slot of an existing key, or the bitwise inverse of the insertion
     * slot when absent (for example -4 means slot 3). A first listener is stored bare. A second,
     * different listener turns the entry into a ScopeSet holding both, and the same instance again
     * leaves it unchanged.
     */
    fun addToMultiMap(eventKey: Any?, listener: Any) {
        val table = delegate as ScopeTable
        val indexOf = table.findInsertIndex(eventKey)
        val absent = indexOf < 0
        val eventEntry = if (absent) null else table.values[indexOf]
        var finalEntry: Any = listener
        if (eventEntry != null) {
            if (eventEntry is ScopeSet) {
                eventEntry.add(listener)
                finalEntry = eventEntry
            } else if (eventEntry === listener) {
                finalEntry = eventEntry
            } else {
                val listContainer = ScopeSet()
                listContainer.add(eventEntry)
                listContainer.add(listener)
                finalEntry = listContainer
            }
        }
        if (absent) {
            val index = indexOf.inv()
            val storedKeys = table.keys
            storedKeys[index] = eventKey
            val storedVals = table.values
            storedVals[index] = finalEntry
        } else {
            table.values[indexOf] = finalEntry
        }
    }

    // Walks the table's metadata groups and drops `receiver` from every stored entry.
    fun removeScope(receiver: Any) {
        val receiverRef = delegate
        with(receiverRef as ScopeTable) {
            val array = this.metadata
            // tableMask is the metadata length minus two. A negative value means there is nothing
            // to scan; otherwise groups run from 0 to tableMask inclusive, so a length of 3 gives
            // groups 0 and 1.
            val tableMask = array.size - 2
            if (tableMask >= 0) {
                var groups = 0
                while (true) {
                    var metaEntry = array[groups]
                    // Groups whose word fails this mask test are skipped whole; only the others
                    // are scanned slot by slot.
                    if (((metaEntry.inv() shl 7) and metaEntry and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives the number of slots to scan: 8 for each group before the last, 7
                        // for the last. With tableMask 1, group 0 gives -1, its inverse 0, shifted
                        // 0, so 8; group 1 gives 0, its inverse -1, shifted 1, so 7.
                        val startIndex = 8 - ((groups - tableMask).inv() ushr 31)
                        for (bitIndex in 0 until startIndex) {
                            // The low byte of the word belongs to the current slot, and only
                            // values below 128 are inspected. The word is shifted right by 8 after
                            // each slot so the next slot's byte moves into place.
                            if ((metaEntry and 255) < 128) {
                                // Each group covers eight slots, so group 2, bit 5 is value index
                                // 21.
                                val entryIndex = (groups shl 3) + bitIndex
                                val entry = this.values[entryIndex]
                                // A set value first loses every element identical to receiver,
                                // found by the same group walk over the set's own metadata, and
                                // counts as matched only if it ends up empty. A single value
                                // matches only when it is receiver itself.
                                val matched = if (entry is ScopeSet) {
                                    val elements = entry.elements
                                    val setMetadata = entry.metadata
                                    val setMask = setMetadata.size - 2
                                    if (setMask >= 0) {
                                        var setGroup = 0
                                        while (true) {
                                            var setEntry = setMetadata[setGroup]
                                            if (((setEntry.inv() shl 7) and setEntry and -9187201950435737472L) != -9187201950435737472L) {
                                                val setCount = 8 - ((setGroup - setMask).inv() ushr 31)
                                                for (setBit in 0 until setCount) {
                                                    if ((setEntry and 255) < 128) {
                                                        val elementIndex = (setGroup shl 3) + setBit
                                                        if (elements[elementIndex] === receiver) {
                                                            entry.removeElementAt(elementIndex)
                                                        }
                                                    }
                                                    setEntry = setEntry shr 8
                                                }
                                                // Only the set's last group scans fewer than 8
                                                // slots, so the set walk ends after it.
                                                if (setCount != 8) {
                                                    break
                                                }
                                            }
                                            if (setGroup == setMask) {
                                                break
                                            }
                                            setGroup += 1
                                        }
                                    }
                                    entry.isEmpty()
                                } else {
                                    entry === receiver
                                }
                                // Removes the key's slot entirely, which is why a set is removed
                                // only once it is empty.
                                if (matched) {
                                    this.removeValueAt(entryIndex)
                                }
                            }
                            metaEntry = metaEntry shr 8
                        }
                        // A partial group is always the table's last, so the walk ends here. The
                        // tableMask check below ends it when that last group was skipped by the
                        // mask test.
                        if (startIndex != 8) {
                            return
                        }
                    }
                    if (groups == tableMask) {
                        return
                    }
                    groups += 1
                }
            }
        }
    }

    /**
     * Opens the Uri held in delegate read-only through the content resolver and hands the
     * descriptor and password to Pdfium. openFileDescriptor throws FileNotFoundException when the
     * Uri cannot be opened, and that exception propagates.
     */
    @Throws(FileNotFoundException::class)
    override fun createDocument(context: Context, core: PdfiumCore, password: String): PdfDocument {
        return core.newDocument(context.getContentResolver().openFileDescriptor(delegate as Uri, "r"), password)
    }

    /**
     * Order matters here. The delegate's b is paused first, then under the lock of its i the call
     * a() runs only if i.b is set, and last the result is posted to j, so further handling runs
     * later rather than inside this callback.
     */
    override fun barcodeResult(result: BarcodeResult) {
        (delegate as com.journeyapps.barcodescanner.m_2).b.pause()
        val beepManager = (delegate as com.journeyapps.barcodescanner.m_2).i
        synchronized(beepManager) {
            if (beepManager.b) {
                beepManager.a()
            }
        }
        (delegate as com.journeyapps.barcodescanner.m_2).j.post(com.google.common.util.concurrent.b_2(5, this, result))
    }

    /**
     * EmojiCompat's load state 1 means loading already succeeded, so a constant true state is
     * returned. Otherwise a state starting at false is created and passed, with this handler, to
     * the init callback registered on EmojiCompat; callers observe that state for the later
     * outcome.
     */
    fun initEmojiCompat(): ValueState {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == 1) {
            return FixedState(true)
        }
        val loadedState = StateFactory.mutableStateOf(false, StatePolicies.DEFAULT)
        emojiCompat.registerInitCallback(EmojiInitCallback(loadedState, this))
        return loadedState
    }

    /**
     * Writes one integer into the JSONObject delegate and turns a JSONException into an unchecked
     * RuntimeException naming the key and value, so the constructor's fixed parameter list never
     * needs checked handling.
     */
    fun putJsonInt(value: Int, key: String) {
        try {
            (delegate as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $key: $value")
        }
    }

    /**
     * Copies the InputStream into the file through one pooled 64 KiB buffer. A 150,000-byte stream
     * might arrive as reads of 65,536, 65,536 and 18,928 bytes, then -1 ends the loop. Each read
     * may return fewer bytes, and only the count read is written. It returns false if any
     * IOException occurs.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        var success = true
        val dataInputStream = data as InputStream
        val byteArrayPool = delegate as BufferPool
        val bufferData = byteArrayPool.acquire(ByteArray::class.java, 65536) as ByteArray
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val byteRead = dataInputStream.read(bufferData)
                if (byteRead == -1) {
                    break
                }
                outputStream.write(bufferData, 0, byteRead)
            }
            outputStream.close()
        } catch (e: IOException) {
            // Only a log-level check runs here; the exception is dropped, so callers learn of the
            // failure through the false result alone.
            Log.isLoggable("StreamEncoder", 3)
            success = false
        } finally {
            // Closes the stream when the loop threw before the close in the try. On the normal
            // path this is a second close, which FileOutputStream accepts, and errors from it are
            // ignored.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            // The pooled buffer is handed back on every path, success or failure, so the pool does
            // not lose it.
            byteArrayPool.release(bufferData)
        }
        return success
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {
    }

    /**
     * Cancellation is not forwarded, so observers of the LiveData keep the last snapshot they saw.
     */
    override fun onCancelled(databaseError: DatabaseError) {
    }

    /**
     * Publishes each snapshot with setValue, which LiveData requires to be called on the main
     * thread.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        (delegate as MutableLiveData<DataSnapshot>).value = dataSnapshot
    }

    /**
     * Reports the owner's current flag; nothing is cached here.
     */
    override fun isFlagSet(): Boolean {
        return (delegate as FlagOwner).flag
    }

    /**
     * Reads the current page from the given view and advances the delegate's d by one with smooth
     * scrolling, but only while user input is enabled on it. From page 2 it moves to page 3. The
     * result is true even when nothing moved.
     */
    override fun perform(view: View, arguments: CommandArguments): Boolean {
        val currentItem = (view as ViewPager2).getCurrentItem()
        val adapterPosition = currentItem + 1
        val viewPager = (delegate as androidx.viewpager2.widget.n_2).d
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(adapterPosition, true)
        }
        return true
    }

    /**
     * The factory argument is not used; every loader built shares the one ModelCache created for
     * ordinal 25.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        return HttpUrlLoader(delegate as ModelCache)
    }

    /**
     * Branches on kind. 5 completes a future, 6 resumes a continuation, 18 and 20 fill list
     * fragments, and any other kind fills the YoutubeClassFragment. The fragment kinds all check
     * success first, then code 401, then treat the rest as a general error.
     */
    override fun onResponse(call: ApiCall, response: Result) {
        when (kind) {
            5 -> {
                // A successful raw response completes the future with the body; any other status
                // fails it with an HttpException built from the response.
                if (response.raw.isSuccessful()) {
                    FutureHelper.completeCall(delegate as CallFuture, response.body)
                } else {
                    FutureHelper.failCall(delegate as CallFuture, HttpException(response.response))
                }
            }
            // Kind 6 resumes the continuation with the whole response object, not only its body,
            // leaving the status check to the resumed code.
            6 -> {
                (delegate as PendingContinuation).resumeWith(response)
            }
            // Success with null or empty data shows the empty message and hides the list. Success
            // with data appends each model to caList, which is not cleared first, attaches the
            // adapter and shows the list.
            18 -> {
                if (response.raw.isSuccessful()) {
                    val caResponse = response.body as CaResponse
                    if (caResponse.data == null || caResponse.data.isEmpty()) {
                        ((delegate as CaListFragment).binding.messageText as TextView).text = (delegate as CaListFragment).hostActivity.getString(R.string.empty__data_msg)
                        ((delegate as CaListFragment).binding.messageText as TextView).visibility = View.VISIBLE
                        ((delegate as CaListFragment).binding.hintText as TextView).visibility = View.GONE
                        ((delegate as CaListFragment).binding.listView as RecyclerView).visibility = View.GONE
                    } else {
                        Objects.toString(caResponse.data)
                        DebugLog.log()
                        for (model in caResponse.data) {
                            (delegate as CaListFragment).caList.add(model)
                        }
                        ((delegate as CaListFragment).binding.listView as RecyclerView).adapter = (delegate as CaListFragment).caAdapter
                        (delegate as CaListFragment).caAdapter.notifyDataSetChanged()
                        ((delegate as CaListFragment).binding.messageText as TextView).visibility = View.GONE
                        ((delegate as CaListFragment).binding.hintText as TextView).visibility = View.GONE
                        ((delegate as CaListFragment).binding.listView as RecyclerView).visibility = View.VISIBLE
                    }
                } else if (401 == response.raw.code) {
                    // A 401 toasts the session-expired text and logs out; the refresh indicator is
                    // still stopped afterwards.
                    Toast.makeText((delegate as CaListFragment).appContext, (delegate as CaListFragment).appContext.resources.getString(R.string.session_expired_please_login_again), Toast.LENGTH_SHORT).show()
                    (delegate as CaListFragment).logout()
                } else {
                    ((delegate as CaListFragment).binding.messageText as TextView).text = (delegate as CaListFragment).hostActivity.getString(R.string.error_try_later)
                    ((delegate as CaListFragment).binding.messageText as TextView).visibility = View.VISIBLE
                    ((delegate as CaListFragment).binding.hintText as TextView).visibility = View.GONE
                    ((delegate as CaListFragment).binding.listView as RecyclerView).visibility = View.GONE
                }
                ((delegate as CaListFragment).binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
            // Only models whose type parses to 2 are appended, without clearing caList first. A
            // non-numeric type makes parseInt throw NumberFormatException. Each success builds a
            // new adapter and assigns the item listener to it.
            20 -> {
                if (response.raw.isSuccessful()) {
                    val caResponse = response.body as CaResponse
                    if (caResponse.data != null) {
                        for (model in caResponse.data) {
                            if (Integer.parseInt(model.type) == 2) {
                                (delegate as MonthlyCaFragment).caList.add(model)
                            }
                        }
                        if (!AppUtils.isListEmpty((delegate as MonthlyCaFragment).caList)) {
                            (delegate as MonthlyCaFragment).caAdapter = CaAdapter((delegate as MonthlyCaFragment).fragmentActivity, (delegate as MonthlyCaFragment).caList, "Monthly", (delegate as MonthlyCaFragment).fragmentActivity)
                            (delegate as MonthlyCaFragment).recyclerView.adapter = (delegate as MonthlyCaFragment).caAdapter
                            (delegate as MonthlyCaFragment).caAdapter.notifyDataSetChanged()
                            (delegate as MonthlyCaFragment).messageText.visibility = View.GONE
                            (delegate as MonthlyCaFragment).loadingView.visibility = View.GONE
                            (delegate as MonthlyCaFragment).recyclerView.visibility = View.VISIBLE
                            (delegate as MonthlyCaFragment).caAdapter.itemListener = (delegate as MonthlyCaFragment).itemListener
                        } else {
                            // Reached when data is present but, after filtering and earlier
                            // appends, caList is still empty.
                            MonthlyCaFragment.showNoData(delegate as MonthlyCaFragment)
                        }
                    } else {
                        MonthlyCaFragment.showNoData(delegate as MonthlyCaFragment)
                    }
                } else if (401 == response.raw.code) {
                    Toast.makeText((delegate as MonthlyCaFragment).fragmentActivity, (delegate as MonthlyCaFragment).fragmentActivity.resources.getString(R.string.session_expired_please_login_again), Toast.LENGTH_SHORT).show()
                    (delegate as MonthlyCaFragment).logout()
                } else {
                    (delegate as MonthlyCaFragment).messageText.text = (delegate as MonthlyCaFragment).hostActivity.getString(R.string.error_try_later)
                    (delegate as MonthlyCaFragment).messageText.visibility = View.VISIBLE
                    (delegate as MonthlyCaFragment).loadingView.visibility = View.GONE
                    (delegate as MonthlyCaFragment).recyclerView.visibility = View.GONE
                }
                (delegate as MonthlyCaFragment).swipeRefresh.isRefreshing = false
            }
            else -> {
                // Any kind other than 5, 6, 18 and 20 lands here. Unlike the other lists, the
                // class list is replaced with the new data instead of appended to.
                if (response.raw.isSuccessful()) {
                    val youtubeClassResponse = response.body as YoutubeClassResponse
                    // Null data or a size of zero or less shows both the message and the no-data
                    // view.
                    if (youtubeClassResponse.data == null || youtubeClassResponse.data.size <= 0) {
                        (delegate as YoutubeClassFragment).messageText.text = (delegate as YoutubeClassFragment).hostActivity.getString(R.string.empty__data_msg)
                        (delegate as YoutubeClassFragment).messageText.visibility = View.VISIBLE
                        (delegate as YoutubeClassFragment).noDataView.visibility = View.VISIBLE
                        (delegate as YoutubeClassFragment).loadingView.visibility = View.GONE
                        (delegate as YoutubeClassFragment).recyclerView.visibility = View.GONE
                    } else {
                        (delegate as YoutubeClassFragment).classList = youtubeClassResponse.data
                        (delegate as YoutubeClassFragment).classAdapter = YoutubeClassAdapter((delegate as YoutubeClassFragment).activity, 2, (delegate as YoutubeClassFragment).classList)
                        (delegate as YoutubeClassFragment).recyclerView.adapter = (delegate as YoutubeClassFragment).classAdapter
                        (delegate as YoutubeClassFragment).classAdapter.notifyDataSetChanged()
                        (delegate as YoutubeClassFragment).messageText.visibility = View.GONE
                        (delegate as YoutubeClassFragment).noDataView.visibility = View.GONE
                        (delegate as YoutubeClassFragment).loadingView.visibility = View.GONE
                        (delegate as YoutubeClassFragment).recyclerView.visibility = View.VISIBLE
                    }
                } else if (401 == response.raw.code) {
                    // Same 401 handling as the other fragments: toast the session-expired text,
                    // then log out.
                    Toast.makeText((delegate as YoutubeClassFragment).appContext, (delegate as YoutubeClassFragment).appContext.resources.getString(R.string.session_expired_please_login_again), Toast.LENGTH_SHORT).show()
                    (delegate as YoutubeClassFragment).logout()
                } else {
                    (delegate as YoutubeClassFragment).messageText.text = (delegate as YoutubeClassFragment).hostActivity.getString(R.string.error_try_later)
                    (delegate as YoutubeClassFragment).messageText.visibility = View.VISIBLE
                    (delegate as YoutubeClassFragment).noDataView.visibility = View.VISIBLE
                    (delegate as YoutubeClassFragment).loadingView.visibility = View.GONE
                    (delegate as YoutubeClassFragment).recyclerView.visibility = View.GONE
                }
                (delegate as YoutubeClassFragment).swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Mirrors onResponse's branches for transport failures. Kind 5 fails its future with the
     * throwable, and the fragment kinds show the network error message, hide the list and stop the
     * refresh indicator.
     */
    override fun onFailure(call: ApiCall, throwable: Throwable) {
        when (kind) {
            5 -> FutureHelper.fail(delegate as CompletableFuture<*>, throwable)
            6 -> {
                // The throwable is passed through i.e, and the continuation is resumed with what
                // that call returns.
                val failure = androidx.transition.i.e(throwable)
                (delegate as PendingContinuation).resumeWith(failure)
            }
            18 -> {
                ((delegate as CaListFragment).binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                ((delegate as CaListFragment).binding.messageText as TextView).text = (delegate as CaListFragment).hostActivity.getString(R.string.network_error_msg)
                ((delegate as CaListFragment).binding.messageText as TextView).visibility = View.VISIBLE
                ((delegate as CaListFragment).binding.hintText as TextView).visibility = View.GONE
                ((delegate as CaListFragment).binding.listView as RecyclerView).visibility = View.GONE
            }
            20 -> {
                (delegate as MonthlyCaFragment).swipeRefresh.isRefreshing = false
                (delegate as MonthlyCaFragment).messageText.text = (delegate as MonthlyCaFragment).hostActivity.getString(R.string.network_error_msg)
                (delegate as MonthlyCaFragment).messageText.visibility = View.VISIBLE
                (delegate as MonthlyCaFragment).loadingView.visibility = View.GONE
                (delegate as MonthlyCaFragment).recyclerView.visibility = View.GONE
            }
            else -> {
                (delegate as YoutubeClassFragment).messageText.visibility = View.VISIBLE
                (delegate as YoutubeClassFragment).noDataView.visibility = View.VISIBLE
                (delegate as YoutubeClassFragment).loadingView.visibility = View.GONE
                (delegate as YoutubeClassFragment).recyclerView.visibility = View.GONE
                (delegate as YoutubeClassFragment).messageText.text = (delegate as YoutubeClassFragment).hostActivity.getString(R.string.network_error_msg)
                (delegate as YoutubeClassFragment).swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * If the overflow menu of a is showing, the window callback is told the panel with feature id
     * 108 closed. Otherwise the panel is prepared with id 0, and only if that returns true is the
     * menu reported open under 108.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val windowCallback = (delegate as P_2).b
        if ((delegate as P_2).a.isOverflowMenuShowing()) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    /**
     * Returning false leaves item selection to other handlers.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * A swipe gesture only triggers the fragment's reload; stopping the indicator is left to the
     * response handlers.
     */
    override fun onRefresh() {
        (delegate as RefreshableFragment).refreshData()
    }

    /**
     * Builds a new ComponentInstance from the holder's config and scope on every call, so
     * instances are never shared.
     */
    override fun create(): Any {
        return ComponentInstance((delegate as ArgumentHolder).config as ComponentConfig, (delegate as ArgumentHolder).scope as ComponentScope)
    }

    /**
     * Only kind 29 treats the delegate as a HostFragment and appends it. Every other kind keeps
     * the default text, so no cast happens there.
     */
    override fun toString(): String {
        if (kind != 29) {
            return super.toString()
        }
        return super.toString() + "{fragment=" + (delegate as HostFragment) + "}"
    }
}
