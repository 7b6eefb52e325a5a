/*
 * Keeps three untyped slots whose meaning is set by an integer kind fixed at construction, so one
 * class can serve many unrelated interfaces and helpers. Each secondary constructor sets the kind
 * and fills first, second and third with the values its matching methods later cast back. The
 * casts in a method only hold for a holder built by the matching constructor. The request path
 * resolves the URI and target host, stores them in the client context, runs the protocol processor
 * around the next chain step, and closes the response if response processing throws. The library
 * loader records loaded names in first and, when a normal load fails, extracts the file from a zip
 * entry into a private directory and loads it by path.
 */
package app.support2

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.api.EncodeOptions
import app.authmodel.AuthArea
import app.authmodel.UserInfoCredentials
import app.bitmap.BitmapHolder
import app.check.Arguments
import app.connection.ConnectionRequest
import app.connection.LeasedConnection
import app.connmgr.ConnectionPoolEntry
import app.connmgr.ManagedConnection
import app.connmgr.OperatedConnection
import app.connmgr.SingleConnectionManager
import app.context.ClientContext
import app.coroutines.Resumable
import app.coroutinestart.CoroutineStarter
import app.coroutinestate.CoroutineSuspend
import app.dispatch4.SystemLibraryLoader
import app.filter.LibraryNameFilter
import app.flow.CombineTransformer
import app.flow.ValueCollector
import app.flow.ValueStream
import app.flowinternal.CombineBlock
import app.flowinternal.ScopedCoroutine
import app.gif.AnimatedGifDrawable
import app.httphost.HostAddress
import app.path.PathScope
import app.pool.BitmapStore
import app.poolentry.PoolEntryBase
import app.protocol.ProtocolHandler
import app.protocol.ProtocolProcessor
import app.request.ClosableResponse
import app.request.ExecutionAware
import app.request.RequestWrapper
import app.request.UriRequest
import app.resource.ResourceReference
import app.route.ConnectionRoute
import app.state.StateChecks
import app.transcode.Transcoder
import app.uri.UriRewriting
import app.zip.ZipEntryRef

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.S_2
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.BillingFlowParams
import com.google.android.gms.internal.play_billing.zzai

import com.tornevo.core.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory
import org.apache.http.HttpException
import org.apache.http.ProtocolException
import org.apache.http.client.CredentialsProvider
import org.apache.http.impl.client.BasicCredentialsProvider
import org.apache.http.message.m_2

import pl.droidsonroids.relinker.MissingLibraryException

/**
 * getRoot and toString switch on kind, while the other methods assume their own constructor's slot
 * layout without checking it.
 */
class TaggedHolder : ExecChain, Transcoder, ConnectionRequest, ValueStream, ViewBinding {
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Tag set by every constructor: 0 is the request executor, 1 the library loader, 2 parsed
     * text, 5 context with location manager, 8 a connection request and 14 a bound toolbar; other
     * values come only through the primary or four-slot constructors.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose contents depend on kind; for example it holds the Log for kind 0 and the
     * route for kind 8.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Kinds 12, 13, 10 and 11 map to specific layout roots. Every other kind, including 14 from
     * bind, treats first as a Toolbar, so first must be a non-null view of the matching type.
     */
    override fun getRoot(): View {
        when (kind) {
            12 -> return first as SwipeRefreshLayout
            13 -> return first as RelativeLayout
            10, 11 -> return first as LinearLayout
            else -> return first as Toolbar
        }
    }

    /**
     * Kind 1 is the native library loader; first starts as an empty set of already loaded library
     * names, which loadLibraryWithFallback checks and adds to.
     */
    constructor() : this(1) {
        first = HashSet<String>()
        second = SystemLibraryLoader(7)
        third = AsyncCallback(7)
    }

    /**
     * Used when callers supply all three slots directly, such as bind with kind 14, or the kind 3
     * layout that toString prints.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 5 keeps the context in first, the location manager in second and a fresh S_2 in third.
     */
    constructor(context: Context, manager: LocationManager) : this(5) {
        this.third = S_2()
        this.first = context
        this.second = manager
    }

    /**
     * Kind 0 is the step used by execute: first is the logger, second the next ExecChain and third
     * the handler. execute casts the handler to ProtocolProcessor, so it must implement that too.
     */
    constructor(executor: RequestExecutor, handler: ProtocolHandler) : this(0) {
        this.first = LogFactory.getLog(TaggedHolder::class.java)
        this.second = executor
        this.third = handler
    }

    /**
     * Kind 8 is the request read by getConnection: the route in first, the caller's state in
     * second, and in third the manager that getConnection also locks on.
     */
    constructor(manager: SingleConnectionManager, route: ConnectionRoute, state: Any?) : this(8) {
        this.third = manager
        this.first = route
        this.second = state
    }

    // Splits "name/path" or "name(arguments)" into the name, the raw arguments and the argument list
    constructor(text: String) : this(2) {
        // second starts as the whole text, so input with neither '(' nor '/' leaves second as the
        // name and first and third null.
        this.second = text
        val openParen = text.indexOf('(')
        val slash = text.indexOf('/')
        // A slash wins only when it comes before any '('. For name/a(b), second is name, and both
        // first and the single element of third are /a(b), keeping the leading slash.
        if (slash > -1 && (openParen < 0 || openParen > slash)) {
            this.second = text.substring(0, slash)
            val path = text.substring(slash)
            this.first = path
            this.third = arrayOf(path)
        } else if (openParen > -1) {
            this.second = text.substring(0, openParen)
            // The last ')' closes the argument list, so nested parentheses stay inside first.
            // Without a ')' after the '(' only second is set.
            val closeParen = text.lastIndexOf(")")
            if (closeParen > openParen) {
                val args = text.substring(openParen + 1, closeParen)
                this.first = args
                var quoteStart = args.indexOf("\"")
                var quoteEnd: Int
                val quoted: Boolean
                // Arguments count as quoted only when the first double quote has nothing but
                // whitespace or control characters before it. An unclosed quote runs to the end of
                // args.
                if (quoteStart >= 0 && args.substring(0, quoteStart).trim { it <= ' ' }.length <= 0) {
                    quoteEnd = args.indexOf("\"", quoteStart + 1)
                    if (quoteEnd < 0) {
                        quoteEnd = args.length
                    }
                    quoted = true
                } else {
                    quoteEnd = args.length
                    quoteStart = -1
                    quoted = false
                }
                // For unquoted args quoteStart is -1, so this takes the whole string. For a quoted
                // x it takes just x.
                val firstArg = args.substring(quoteStart + 1, quoteEnd)
                var secondArg: String? = null
                if (quoted) {
                    // A second quoted value is looked for after the first closing quote. For
                    // example, args "x","y" give firstArg x and secondArg y, and anything after
                    // that pair is ignored.
                    val nextQuote = args.indexOf("\"", quoteEnd + 1)
                    if (nextQuote > 0) {
                        val from = nextQuote + 1
                        val closingQuote = args.indexOf("\"", from)
                        if (closingQuote > 0) {
                            secondArg = args.substring(from, closingQuote)
                        }
                    }
                }
                val parts: Array<String?>
                // Two quoted values win. A single quoted value, or unquoted text without a comma,
                // becomes a one-element array. Only unquoted text containing a comma is split.
                if (secondArg != null) {
                    parts = arrayOf<String?>(firstArg, secondArg)
                } else if (!quoted && firstArg.indexOf(",") >= 0) {
                    // At most 15 comma separated values; quoted and /regex/ values may contain commas
                    val buffer = arrayOfNulls<String>(15)
                    var count = 0
                    var pos = 0
                    // Each pass consumes one value starting at pos and stops when no unescaped
                    // comma remains, leaving the last value to the code after the loop. For
                    // firstArg 1,2, pass one stores 1 and moves pos to 2, pass two finds no comma,
                    // and the tail step adds 2.
                    while (count < 15) {
                        val comma = indexOfUnescaped(pos, ",", firstArg)
                        if (comma < 0) {
                            break
                        }
                        val quote = indexOfUnescaped(pos, "\"", firstArg)
                        // A value that starts with an unescaped quote, after optional whitespace,
                        // runs to the next unescaped quote, so commas inside it do not split. pos
                        // then jumps past the next comma, or to the end if there is none.
                        if (quote > -1 && quote < comma && firstArg.substring(pos, quote).trim { it <= ' ' }.length == 0) {
                            val from = quote + 1
                            val closingQuote = indexOfUnescaped(from, "\"", firstArg)
                            if (closingQuote > 0) {
                                buffer[count] = firstArg.substring(from, closingQuote)
                                count++
                                val nextComma = indexOfUnescaped(closingQuote + 1, ",", firstArg)
                                if (nextComma > 0) {
                                    pos = nextComma + 1
                                    continue
                                }
                                pos = firstArg.length
                                continue
                            }
                        }
                        val slashPos = indexOfUnescaped(pos, "/", firstArg)
                        // A value starting with / or m/ before the comma is kept from the slash up
                        // to the next unescaped comma after the closing slash. For /a,b/,c the
                        // first value is /a,b/; an m prefix is dropped.
                        if (slashPos > -1 && slashPos < comma) {
                            val prefix = firstArg.substring(pos, slashPos).trim { it <= ' ' }
                            if (prefix.length == 0 || prefix == "m") {
                                val closingSlash = indexOfUnescaped(slashPos + 1, "/", firstArg)
                                if (closingSlash > 0) {
                                    var end = indexOfUnescaped(closingSlash + 1, ",", firstArg)
                                    if (end < 0) {
                                        end = firstArg.length
                                        pos = end
                                    } else {
                                        pos = end + 1
                                    }
                                    buffer[count] = firstArg.substring(slashPos, end)
                                    count++
                                    continue
                                }
                            }
                        }
                        // Otherwise the value is the raw, untrimmed text up to the comma.
                        buffer[count] = firstArg.substring(pos, comma)
                        count++
                        pos = comma + 1
                        indexOfUnescaped(pos, ",", firstArg)
                    }
                    // When fifteen values fill the buffer, the rest of the text is not examined.
                    if (count == 15) {
                        parts = buffer
                    } else {
                        // The last value ends at the first unescaped ')' after pos, or at the end
                        // of the text.
                        val closeIndex = indexOfUnescaped(pos, ")", firstArg)
                        val length = firstArg.length
                        buffer[count] = firstArg.substring(pos, if (closeIndex > 0) closeIndex else length)
                        var size = count + 1
                        val extraIndex = 2 + count
                        // If text after that ')' contains a later '(', two more entries are added:
                        // the text in between, wrapped in bars, and the text inside the next
                        // parentheses. For example, f(a,b)x(c) gives firstArg a,b)x(c and parts a,
                        // b, |x|, c.
                        if (extraIndex < 15 && closeIndex > 0) {
                            val after = closeIndex + 1
                            if (after < firstArg.length) {
                                val nextOpen = firstArg.indexOf('(', after)
                                if (nextOpen > 0) {
                                    buffer[size] = "|" + firstArg.substring(after, nextOpen) + "|"
                                    val fullLength = firstArg.length
                                    buffer[extraIndex] = firstArg.substring(
                                        nextOpen + 1,
                                        if (firstArg.endsWith(")")) fullLength - 1 else fullLength
                                    )
                                    size = count + 3
                                }
                            }
                        }
                        // Copies only the filled entries, so third has no trailing nulls.
                        val trimmed = arrayOfNulls<String>(size)
                        System.arraycopy(buffer, 0, trimmed, 0, size)
                        parts = trimmed
                    }
                } else {
                    parts = arrayOf<String?>(firstArg)
                }
                this.third = parts
            }
        }
    }

    /**
     * Bitmap drawables are wrapped with the BitmapStore in first and passed to the transcoder in
     * second. Animated GIF drawables go unchanged to the transcoder in third. Any other drawable,
     * or null, yields null.
     */
    override fun transcode(resource: ResourceReference, options: EncodeOptions): ResourceReference? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmap: Bitmap = drawable.bitmap
            val bitmapResource = BitmapHolder.obtain(first as BitmapStore?, bitmap)
            return (second as Transcoder).transcode(bitmapResource, options)
        }
        if (drawable is AnimatedGifDrawable) {
            return (third as Transcoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Prepares the request for the next ExecChain in second. It fixes the request URI, picks the
     * target host, records credentials from URI user info and stores target, route and request in
     * the context. It then runs processRequest, the next step and processResponse, in that order.
     */
    @Throws(IOException::class, HttpException::class)
    override fun execute(
        route: ConnectionRoute,
        request: RequestWrapper,
        context: ClientContext,
        execAware: ExecutionAware?
    ): ClosableResponse {
        Arguments.notNull(route, "HTTP route")
        val original = request.original
        val log = first as Log
        val uri: URI?
        if (original is UriRequest) {
            uri = original.getURI()
        } else {
            val requestUri = (original.getRequestLine() as m_2).B
            uri = try {
                URI.create(requestUri)
            } catch (e: IllegalArgumentException) {
                if (log.isDebugEnabled) {
                    log.debug(
                        "Unable to parse '" + requestUri +
                            "' as a valid URI; request URI and Host header may be inconsistent", e
                    )
                }
                null
            }
        }
        request.uri = uri
        request.requestLine = null
        val config = context.getRequestConfig()
        val currentUri = request.uri
        var target = route.targetHost
        if (currentUri != null) {
            try {
                val proxyHost = route.getProxyHost()
                // Normalizing flags apply only when the request config asks for normalization.
                val flags = if (config.normalizeUri) UriRewriting.NORMALIZING_FLAGS else UriRewriting.PLAIN_FLAGS
                // The rewrite helper depends on whether the route uses a proxy without a tunnel
                // and whether the URI is absolute. The target host is passed only for a relative
                // URI sent to such a proxy; an absolute URI on any other route gets null.
                request.uri = if (proxyHost != null && !route.isTunnelled()) {
                    if (currentUri.isAbsolute) UriRewriting.rewriteUri(currentUri)
                    else UriRewriting.rewriteUriForTarget(currentUri, target, flags)
                } else {
                    if (currentUri.isAbsolute) UriRewriting.rewriteUriForTarget(currentUri, null, flags)
                    else UriRewriting.rewriteUri(currentUri)
                }
                request.requestLine = null
            } catch (e: URISyntaxException) {
                // A rewrite failure surfaces as a ProtocolException that carries the URI.
                throw ProtocolException("Invalid URI: " + currentUri, e)
            }
        }
        // An http.virtual-host parameter without a port takes the route target's port. For
        // example, a host with port -1 and a target on 8443 becomes the same host and scheme on
        // 8443; if the target also has port -1, the host is kept as is.
        var virtualHost = request.getParams().getParameter("http.virtual-host") as HostAddress?
        if (virtualHost != null && virtualHost.port == -1) {
            val port = target.port
            if (port != -1) {
                virtualHost = HostAddress(virtualHost.hostName, port, virtualHost.schemeName)
            }
            if (log.isDebugEnabled) {
                log.debug("Using virtual host" + virtualHost)
            }
        }
        // The target is chosen in this order: the virtual host parameter, then the host of an
        // absolute uri, then request.target. The route's target host is kept only when all three
        // are null.
        if (virtualHost == null) {
            if (uri != null && uri.isAbsolute && uri.host != null) {
                virtualHost = HostAddress(uri.host, uri.port, uri.scheme)
            } else {
                virtualHost = null
            }
        }
        if (virtualHost == null) {
            virtualHost = request.target
        }
        if (virtualHost != null) {
            target = virtualHost
        }
        // User info in the original URI becomes credentials scoped to the chosen target. When the
        // context has no provider, one is created and stored there, so later steps find the same
        // one.
        if (uri != null) {
            val userInfo = uri.userInfo
            if (userInfo != null) {
                var credentials = context.getAttribute(
                    CredentialsProvider::class.java,
                    "http.auth.credentials-provider"
                ) as CredentialsProvider?
                if (credentials == null) {
                    credentials = BasicCredentialsProvider()
                    context.setAttribute("http.auth.credentials-provider", credentials)
                }
                credentials.setCredentials(AuthArea(target, null, null), UserInfoCredentials(userInfo))
            }
        }
        // These attributes are set before processRequest, so they are in the context while the
        // processor and the next step run.
        context.setAttribute("http.target_host", target)
        context.setAttribute("http.route", route)
        context.setAttribute("http.request", request)
        val processor = third as ProtocolProcessor
        processor.processRequest(request, context)
        val response = (second as ExecChain).execute(route, request, context, execAware)
        // Only failures in response processing close the response before being rethrown. An
        // exception from the next step itself propagates without this close, and the close
        // requires the response to be a ResponseProxy.
        try {
            context.setAttribute("http.response", response)
            processor.processResponse(response, context)
            return response
        } catch (e: RuntimeException) {
            (response as ResponseProxy).close()
            throw e
        } catch (e: IOException) {
            (response as ResponseProxy).close()
            throw e
        } catch (e: HttpException) {
            (response as ResponseProxy).close()
            throw e
        }
    }

    /**
     * Combines the streams in first and second using the function held in third, and starts the
     * combining block in a coroutine scoped to the caller's continuation. Returns
     * COROUTINE_SUSPENDED when the start suspended, and Unit otherwise.
     */
    override fun collect(collector: ValueCollector, continuation: Resumable): Any? {
        val streams = arrayOf(first as ValueStream, second as ValueStream)
        val transformer = CombineTransformer(third as Function3<Any?, Any?, Any?, Any?>, null, 1)
        val block = CombineBlock(streams, transformer, collector, null)
        val coroutine = ScopedCoroutine(continuation, continuation.getContext())
        var result = CoroutineStarter.startUndispatched(coroutine, coroutine, block)
        val suspended = CoroutineSuspend.COROUTINE_SUSPENDED
        if (result != suspended) {
            result = Unit
        }
        if (result == suspended) {
            return result
        }
        return Unit
    }

    override fun abortRequest() {}

    /**
     * Leases the single connection of the manager in third for the route in first.
     */
    override fun getConnection(timeout: Long, unit: TimeUnit): LeasedConnection {
        val manager = third as SingleConnectionManager
        val route = first as ConnectionRoute
        Arguments.notNull(route, "Route")
        // Locking on the manager makes the shutdown check, the lease check and the entry swap one
        // step, so two callers cannot both pass the lease check.
        val connection = synchronized(manager) {
            val shutdown = manager.isShutdown
            StateChecks.check("Connection manager has been shut down", !shutdown)
            if (manager.log.isDebugEnabled) {
                manager.log.debug("Get connection for route " + route)
            }
            // Only one lease may be outstanding, so a second call before release fails this state
            // check.
            StateChecks.check(
                "Invalid use of BasicClientConnManager: connection still allocated.\nMake sure to release the connection before allocating another one.",
                manager.leasedConnection == null
            )
            val entry: PoolEntryBase? = manager.poolEntry
            // A pooled entry for a different route is closed and dropped, while one for the same
            // route is reused.
            if (entry != null && (entry.route as ConnectionRoute) != route) {
                manager.poolEntry.close()
                manager.poolEntry = null
            }
            if (manager.poolEntry == null) {
                // Each new entry gets the next value of the shared counter as its id.
                val id = SingleConnectionManager.COUNTER.getAndIncrement().toString()
                val operatedConnection = OperatedConnection()
                manager.poolEntry = ConnectionPoolEntry(manager.log, id, route, operatedConnection, TimeUnit.MILLISECONDS)
            }
            val currentTimeMillis = System.currentTimeMillis()
            // An expired entry is closed and its tracker reset, but the entry object itself is
            // kept for this lease.
            if (manager.poolEntry.isExpired(currentTimeMillis)) {
                manager.poolEntry.close()
                manager.poolEntry.tracker.reset()
            }
            // Recording the lease on the manager is what the check above tests on the next call.
            val created = ManagedConnection(manager, manager.connectionOperator, manager.poolEntry)
            manager.leasedConnection = created
            created
        }
        return connection
    }

    /**
     * The product list in second must be non-empty with no null entries. Each entry's d value
     * under a must equal the first entry's unless it is play_pass_subs. packageName must match the
     * first's unless either side is play_pass_subs.
     */
    fun buildBillingFlowParams(): com.android.billingclient.api.g_2 {
        val list = second as ArrayList<*>?
        val hasProducts = list != null && !list.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val products = second as ArrayList<com.android.billingclient.api.f_2?>
        // The first entry is checked on its own because every later entry is compared against it.
        val firstProduct = products[0] ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
        for (i in 0 until products.size) {
            val product = products[i] ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (i != 0) {
                val details = product.a
                if (details.d != firstProduct.a.d && details.d != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstProduct.a.b.optString("packageName")
        for (product in second as ArrayList<com.android.billingclient.api.f_2>) {
            if (firstProduct.a.d != "play_pass_subs" && product.a.d != "play_pass_subs" &&
                packageName != product.a.b.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val params = com.android.billingclient.api.g_2()
        // hasProducts is always true at this point, so the flag depends only on whether the first
        // entry's packageName is non-empty.
        params.a = hasProducts &&
            !(second as ArrayList<com.android.billingclient.api.f_2>)[0].a.b.optString("packageName").isEmpty()
        // first supplies the string slot, and third must be a subscription update builder, whose
        // built value is stored.
        params.b = first as String?
        params.c = null
        params.d = (third as BillingFlowParams.SubscriptionUpdateParams.Builder).a()
        params.f = ArrayList()
        params.g = false
        val productList = second as ArrayList<*>?
        params.e = if (productList != null) zzai.zzj(productList) else zzai.zzk()
        return params
    }

    /**
     * The file sits in the app's private lib directory, which getDir creates if absent, under the
     * platform file name for pl_droidsonroids_gif.
     */
    fun getLibraryFile(context: Context): File {
        val libName = System.mapLibraryName("pl_droidsonroids_gif")
        var file = File(context.getDir("lib", 0), libName)
        return file
    }

    /**
     * A null context is rejected before any logging or load attempt.
     */
    fun loadLibrary(context: Context?) {
        if (context == null) {
            throw IllegalArgumentException("Given context is null")
        } else if ("pl_droidsonroids_gif".isEmpty()) {
            throw IllegalArgumentException("Given library is either null or empty")
        } else {
            formatLog("Beginning load of %s...", "pl_droidsonroids_gif")
            loadLibraryWithFallback(context)
            return
        }
    }

    /**
     * The set in first records success, so repeat calls on this holder return early. If the normal
     * load fails, the file is extracted and loaded by absolute path instead.
     */
    fun loadLibraryWithFallback(context: Context) {
        val libraries = first as HashSet<String>
        if (libraries.contains("pl_droidsonroids_gif")) {
            formatLog("%s already loaded previously!", "pl_droidsonroids_gif")
            return
        }
        try {
            // Success through the normal search path is recorded, so this holder never tries the
            // fallback again.
            System.loadLibrary("pl_droidsonroids_gif")
            libraries.add("pl_droidsonroids_gif")
            formatLog("%s (%s) was loaded normally!", "pl_droidsonroids_gif", null)
            return
        } catch (soLinkFailException: UnsatisfiedLinkError) {
            formatLog("Loading the library normally failed: %s", android.util.Log.getStackTraceString(soLinkFailException))
            formatLog("%s (%s) was not loaded normally, re-linking...", "pl_droidsonroids_gif", null)
            // Extraction happens only when the private copy is missing; an existing file is loaded
            // directly, without checking its contents.
            val downloadingSoFile = getLibraryFile(context)
            if (!downloadingSoFile.exists()) {
                val downloadingFile__FileUtils = context.getDir("lib", 0)
                val downloadingSoFile__FileUtils = getLibraryFile(context)
                val libName = System.mapLibraryName("pl_droidsonroids_gif")
                val downloadingSoFiles__FileUtils = downloadingFile__FileUtils.listFiles(LibraryNameFilter(libName))
                if (downloadingSoFiles__FileUtils != null) {
                    // Other files that the LibraryNameFilter accepts are deleted first, keeping
                    // only the path about to be written.
                    for (fileToBeReWritten__Null in downloadingSoFiles__FileUtils) {
                        if (fileToBeReWritten__Null.absolutePath != downloadingSoFile__FileUtils.absolutePath) {
                            fileToBeReWritten__Null.delete()
                        }
                    }
                }
                // When SUPPORTED_ABIS is empty, the list falls back to CPU_ABI, plus CPU_ABI2 when
                // that is set; this list is what findLibrary receives.
                var supportedABIs = Build.SUPPORTED_ABIS
                if (supportedABIs.size <= 0) {
                    val cpuAbi = Build.CPU_ABI2
                    supportedABIs = if (cpuAbi.isNullOrEmpty()) {
                        arrayOf<String>(Build.CPU_ABI)
                    } else {
                        arrayOf<String>(Build.CPU_ABI, Build.CPU_ABI2)
                    }
                }
                val soFileName = System.mapLibraryName("pl_droidsonroids_gif")
                var target: ZipEntryRef? = null
                try {
                    // If no matching entry is found, the fallback ends with
                    // MissingLibraryException; the outer catch closes any opened archive and
                    // rethrows.
                    val found = AsyncCallback.findLibrary(context, supportedABIs, soFileName, this)
                        ?: throw MissingLibraryException(soFileName)
                    target = found
                    var attempts = 0
                    while (true) {
                        val zipFile = found.zipFile
                        // Up to five attempts to extract the library from the archive
                        if (attempts++ < 5) {
                            formatLog("Found %s! Extracting...", soFileName)
                            try {
                                // Failing to create the file, or an IOException while doing so,
                                // uses up one attempt.
                                if (!downloadingSoFile.exists() && !downloadingSoFile.createNewFile()) {
                                    continue
                                }
                            } catch (e: IOException) {
                                continue
                            }
                            var input: InputStream? = null
                            var output: FileOutputStream? = null
                            var extracted = false
                            try {
                                val inputStream = zipFile.getInputStream(found.zipEntry)
                                input = inputStream
                                val outputStream = FileOutputStream(downloadingSoFile)
                                output = outputStream
                                val buffer = ByteArray(4096)
                                var written = 0L
                                while (true) {
                                    val read = inputStream.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    outputStream.write(buffer, 0, read)
                                    written += read.toLong()
                                }
                                outputStream.flush()
                                outputStream.fd.sync()
                                // An extraction counts only when the bytes copied equal the file
                                // length after sync. A short or failed copy is retried, and the
                                // streams are closed in finally either way.
                                extracted = written == downloadingSoFile.length()
                            } catch (e: FileNotFoundException) {
                                // Retried on the next attempt
                            } catch (e: IOException) {
                                // Retried on the next attempt
                            } finally {
                                AsyncCallback.closeQuietly(input)
                                AsyncCallback.closeQuietly(output)
                            }
                            if (!extracted) {
                                continue
                            }
                            // The extracted file is made readable and executable by all users and
                            // writable by its owner.
                            downloadingSoFile.setReadable(true, false)
                            downloadingSoFile.setExecutable(true, false)
                            downloadingSoFile.setWritable(true)
                        }
                        // Reached after a successful extraction or once five attempts are used up.
                        // The archive is closed and the loop left, and loading by path follows in
                        // both cases.
                        try {
                            zipFile?.close()
                        } catch (_: IOException) {
                        }
                        break
                    }
                } catch (e: Throwable) {
                    try {
                        target?.zipFile?.close()
                    } catch (_: IOException) {
                    }
                    throw e
                }
            }
            // An UnsatisfiedLinkError from this load propagates to the caller, and the name is
            // then not recorded.
            var absolutePath = downloadingSoFile.absolutePath
            System.load(absolutePath)
            libraries.add("pl_droidsonroids_gif")
            formatLog("%s (%s) was re-linked!", "pl_droidsonroids_gif", null)
            return
        }
    }

    /**
     * Kind 3 prints uri, action and mimetype, skipping null parts; a uri alone gives
     * NavDeepLinkRequest{ uri=... }. Other kinds use the default form.
     */
    override fun toString(): String {
        if (kind == 3) {
            val sb = StringBuilder().append("NavDeepLinkRequest{")
            val uri = first as Uri?
            if (uri != null) {
                sb.append(" uri=").append(uri.toString())
            }
            val action = second as String?
            if (action != null) {
                sb.append(" action=").append(action)
            }
            val mimetype = third as String?
            if (mimetype != null) {
                sb.append(" mimetype=").append(mimetype)
            }
            sb.append(" }")
            return sb.toString()
        }
        return super.toString()
    }

    companion object {
        @JvmField
        var instance_SupportFragment: TaggedHolder? = null

        /**
         * The view itself must be a Toolbar containing the toolbar_logo child; otherwise a
         * NullPointerException names the missing id. The result has kind 14, with the toolbar in
         * first and second and the logo in third, so getRoot returns the toolbar.
         */
        @JvmStatic
        fun bind(view: View): TaggedHolder {
            val toolbar = view as Toolbar
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.toolbar_logo)
            if (imageView == null) {
                val resourceName = view.resources.getResourceName(R.id.toolbar_logo)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return TaggedHolder(toolbar, toolbar, imageView, 14)
        }

        // Formats the message; the result is not used
        @JvmStatic
        fun formatLog(str: String, vararg args: Any?) {
            String.format(Locale.US, str, *args)
        }

        /**
         * Wraps the expression in braces according to its first character. +a gives {+a}; .a and
         * ^a give {.a} without a base value and {$.a} with one. $a gives {$a} or {$$a}, and ~a
         * gives {~a} or {$~a}. Null, empty and other expressions come back unchanged.
         */
        @JvmStatic
        fun wrapExpression(baseValue: PathScope?, expression: String?): String? {
            if (expression == null || expression.isEmpty()) {
                return expression
            }
            val firstChar = expression[0]
            return when (firstChar) {
                '+' -> ("{$expression}")
                '.', '^' -> if (baseValue == null) {
                    ("{." + expression.substring(1) + "}")
                } else {
                    ("{$." + expression.substring(1) + "}")
                }
                '$', '~' -> if (baseValue == null) {
                    ("{$expression}")
                } else {
                    ("{$$expression}")
                }
                else -> expression
            }
        }

        /**
         * Finds characterToFind starting at i, skipping matches preceded by an odd run of
         * backslashes, and returns -1 when no match is left. Only backslashes at or after i count.
         * For a, backslash, comma, b, comma, c, the first comma is escaped and 4 is returned; with
         * two backslashes the first comma would count.
         */
        @JvmStatic
        fun indexOfUnescaped(i: Int, characterToFind: String, s: String): Int {
            var indexOf = s.indexOf(characterToFind, i)
            while (true) {
                var numPrecedingBackslashes = 0
                while (true) {
                    if (indexOf - (numPrecedingBackslashes + 1) < i || s[indexOf - (numPrecedingBackslashes + 1)] != '\\') {
                        break
                    }
                    numPrecedingBackslashes++
                }
                if (numPrecedingBackslashes % 2 == 0) {
                    return indexOf
                }
                indexOf = s.indexOf(characterToFind, indexOf + 1)
                if (indexOf < 0) {
                    return -1
                }
            }
        }

    }
}
