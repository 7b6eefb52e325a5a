/*
 * Gives one class several unrelated roles, chosen by the integer kind handed to the primary
 * constructor: a view binding with a tab layout and pager (kinds 10 to 13), a connectivity monitor
 * (5), an image header reader over a file descriptor (7), a socket connection helper (0), a
 * blocking pool connection request (9), and a topic subscription store kept in SharedPreferences.
 * Each secondary constructor puts its own objects into the untyped slots primary, secondary and
 * tertiary, and only the methods of that role cast them to the matching types. Calling a method
 * that belongs to another role fails with a ClassCastException. The topic methods share two JSON
 * string lists in preferences, all known slugs and the subscribed ones; each change reads both,
 * edits them in memory and writes both back.
 */
package app.network

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.click.FailureLogListener
import app.click.TopicListTypeToken

import Z3.E_2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.tornevo.core.R
import com.tornevo.core.model.CourseModel
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import g4.v_2
import g4.x_2

import java.io.FileInputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.util.Date
import java.util.concurrent.TimeUnit

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory
import org.apache.http.conn.ConnectTimeoutException
import org.apache.http.conn.ConnectionPoolTimeoutException
import org.apache.http.conn.ManagedClientConnection
import org.apache.http.conn.scheme.SchemeLayeredSocketFactory
import org.apache.http.impl.conn.SystemDefaultDnsResolver

/**
 * kind is fixed at construction and is read only by getRoot; every other method trusts the slots
 * to hold what its own constructor stored.
 */
class HeaderBinding(@JvmField val kind: Int) :
    a3.e_2,
    b0.i,
    v_2,
    g9.c_2,
    ViewBinding {

    /**
     * Holds the root view, ConnectivityManager, array pool, Log, pool request, application context
     * or SharedPreferences, depending on which constructor ran.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the tab layout, connectivity model, parser list, scheme registry, route or settings
     * object, depending on the constructor.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the view pager, network callback, descriptor wrapper, connection manager or the Gson
     * list type that every topic method parses with.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Used by inflate with kind 11, passing the root ConstraintLayout, the TabLayout and the
     * ViewPager in that order.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        kind: Int,
    ) : this(kind) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /* ── network monitor ───────────────────────────────────────────── */
    constructor(connectivityManager: ConnectivityManager, model: f3.l_2) : this(5) {
        primary = connectivityManager
        secondary = model
        // The callback is kept in tertiary so that shutdown can unregister the same instance that
        // is registered below.
        val cb = H6.a_2(this, 2)
        tertiary = cb
        val req = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Registration happens in the constructor, so the monitor starts receiving callbacks as
        // soon as it is built.
        connectivityManager.registerNetworkCallback(req, cb)
    }

    /* ── image-loading ──────────────────────────────────────────────── */
    constructor(
        descriptor: ParcelFileDescriptor,
        parsers: ArrayList<*>,
        arrayPool: a4.f_2,
    ) : this(7) {
        t4.e_2.c(arrayPool, "Argument must not be null")
        // The pool and parsers are stored for b and g, which both open a new stream over the
        // descriptor for every parser they try.
        primary = arrayPool
        t4.e_2.c(parsers, "Argument must not be null")
        secondary = parsers
        // b, g and c all read the image through this wrapper rather than through the raw
        // descriptor.
        tertiary = com.bumptech.glide.load.data.i(descriptor)
    }

    /* ── socket connection helper ──────────────────────────────────── */
    constructor(registry: j9.h_2) : this(0) {
        // This Log is only used for the debug lines in openConnection.
        primary = LogFactory.getLog(HeaderBinding::class.java)
        // Fallback scheme registry, used by openConnection and layerSocket when the context holds
        // none under "http.scheme-registry".
        secondary = registry
        tertiary = SystemDefaultDnsResolver()
    }

    /* ── connection pool request ────────────────────────────────────── */
    constructor(manager: s9.e_2, request: M2.g_2, route: i9.a_2) : this(9) {
        // e casts tertiary's A field to Log for its debug line and also wraps the leased entry
        // with tertiary.
        tertiary = manager
        primary = request
        secondary = route
    }

    constructor(context: Context, kind: Int) : this(kind) {
        // Only kind 3 takes the first branch; any other kind builds the topic store, so that
        // instance's kind is whatever value the caller passed.
        when (kind) {
            3 -> {
                primary = context.applicationContext
                secondary = f3.d_2.a
                tertiary = f3.j_2()
            }
            else -> {
                primary = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE)
                secondary = com.tornevo.core.utils.AppValues.get()
                // The TypeToken type lets Gson turn the stored JSON back into a list of strings.
                tertiary = TopicListTypeToken().type
            }
        }
    }

    /**
     * Kinds outside 10 to 13 also cast to LinearLayout; inflate always builds kind 11, so its root
     * is a ConstraintLayout.
     */
    override fun getRoot(): View = when (kind) {
        12 -> primary as LinearLayout
        13 -> primary as CardView
        10 -> primary as RelativeLayout
        11 -> primary as ConstraintLayout
        else -> primary as LinearLayout
    }

    override fun a() {
    }

    /* ── image stream reader ────────────────────────────────────────── */
    @Throws(IOException::class)
    override fun b(): Int {
        // Returns the first value other than -1 from the parsers, in list order; for example, if
        // the first parser gives -1 and the second gives 90, the result is 90. It returns -1 when
        // no parser knows the value.
        val managedFd = tertiary as com.bumptech.glide.load.data.i
        val arrayPool = primary as a4.f_2

        @Suppress("UNCHECKED_CAST")
        val parsers = secondary as ArrayList<X3.d_2>

        for (p in parsers) {
            var parser: x_2? = null
            try {
                // Every parser gets its own new stream, so one parser's reads cannot shift the
                // data the next parser sees.
                parser = x_2(FileInputStream(managedFd.d().fileDescriptor), arrayPool)
                val size = p.a(parser, arrayPool)
                if (size != -1) {
                    return size
                }
            } finally {
                // Errors from close are ignored so they cannot hide a result or the parser's own
                // exception; a parser exception still ends the loop.
                try {
                    parser?.close()
                } catch (ioe: IOException) {
                }
                // rewind the descriptor for the next reader
                managedFd.d()
            }
        }
        return -1
    }

    /* ── connection pool request ────────────────────────────────────── */
    override fun d() {
        // Cancels a request that may be blocked in e; it takes the same pool lock so that setting
        // the flag and signalling cannot interleave with e registering its waiter.
        val request = primary as M2.g_2
        val poolLock = (request.D as s9.c_2).e
        poolLock.lock()
        try {
            val cancel = request.A as E_2
            cancel.z = true
            // A null waiter means e has not started waiting yet; e checks cancel.z itself once it
            // registers a waiter, so the cancellation is still seen.
            val waitingThread = cancel.A as s9.f_2?
            if (waitingThread != null) {
                waitingThread.c = true
                waitingThread.a.signalAll()
            }
        } finally {
            poolLock.unlock()
        }
    }

    /**
     * Leases a pool entry for the route and blocks until one exists or the deadline passes.
     */
    @Throws(InterruptedException::class, ConnectionPoolTimeoutException::class)
    override fun e(l: Long, timeUnit: TimeUnit?): ManagedClientConnection {
        E4.d_2.r(secondary as i9.a_2?, "Route")

        if (((tertiary as s9.e_2).A as Log).isDebugEnabled) {
            ((tertiary as s9.e_2).A as Log).debug(
                "Get connection: " + (secondary as i9.a_2?) + ", timeout = " + l
            )
        }

        val request = primary as M2.g_2
        val pool = request.D as s9.c_2
        val route = request.B as i9.a_2
        val state = request.C
        val cancel = request.A as E_2

        var reusable: s9.a_2? = null
        // A non-positive l means waiting without a time limit; l = 5 with SECONDS gives a deadline
        // 5000 ms from now.
        val deadline: Date? = when {
            l <= 0L -> null
            else -> Date(System.currentTimeMillis() + timeUnit!!.toMillis(l))
        }

        pool.e.lock()
        try {
            // The route's sub-pool; it is fetched again after pool.o() below, before a new entry
            // is created on it.
            var routeSpecific = pool.r(route)
            var waitingThread: s9.f_2? = null

            while (reusable == null) {
                G4.a_2.c("Connection pool shut down", !pool.n)
                if (pool.d.isDebugEnabled) {
                    pool.d.debug(
                        "[" + route + "] total kept alive: " + pool.i.size + ", total issued: " + pool.h.size +
                            ", total allocated: " + pool.p + " out of " + pool.o
                    )
                }
                // A matching free entry is always preferred over creating a new one.
                reusable = pool.q(routeSpecific, state)
                if (reusable != null) {
                    break // got one
                }

                // the route may still grow
                val canCreate = routeSpecific.d.a(routeSpecific.b) - routeSpecific.g > 0
                if (pool.d.isDebugEnabled) {
                    pool.d.debug(
                        "Available capacity: " + (routeSpecific.d.a(routeSpecific.b) - routeSpecific.g) +
                            " out of " + routeSpecific.c + " [" + route + "][" + state + "]"
                    )
                }

                // A new entry is created only while the pool-wide count p is below the total o.
                if (canCreate && pool.p < pool.o) {
                    reusable = pool.m(routeSpecific, pool.f)
                    continue
                }
                // When the route could grow but the pool is full, idle entries in i allow pool.o()
                // to run first, and then an entry is created on the re-fetched route pool.
                if (canCreate && !pool.i.isEmpty()) {
                    pool.o()
                    routeSpecific = pool.r(route)
                    reusable = pool.m(routeSpecific, pool.f)
                    continue
                }

                // need to wait for someone to return a connection
                if (pool.d.isDebugEnabled) {
                    pool.d.debug("Need to wait for connection [$route][$state]")
                }
                // One waiter is made per call and reused on every loop; storing it in cancel.A
                // lets d signal it, and the cancel.z check covers a d that ran before this point.
                if (waitingThread == null) {
                    waitingThread = s9.f_2(pool.e.newCondition())
                    cancel.A = waitingThread
                    if (cancel.z) {
                        waitingThread.c = true
                        waitingThread.a.signalAll()
                    }
                }
                // The waiter sits in the route and pool queues only while it waits; the finally
                // removes it even after a timeout or an interrupt.
                val ok = try {
                    routeSpecific.f.add(waitingThread)
                    pool.j.add(waitingThread)
                    waitingThread.a(deadline)
                } finally {
                    routeSpecific.f.remove(waitingThread)
                    pool.j.remove(waitingThread)
                }
                // A false result before the deadline, or with no deadline at all, just loops to
                // look for an entry again; only a wait that has passed the deadline throws.
                if (!ok &&
                    deadline != null &&
                    deadline.time <= System.currentTimeMillis()
                ) {
                    throw ConnectionPoolTimeoutException(
                        "Timeout waiting for connection from pool"
                    )
                }
            }
        } finally {
            pool.e.unlock()
        }

        // The adapter is built after the lock is released, and it wraps the entry that was found
        // or created.
        val connWrapper = tertiary as s9.e_2
        val entry = reusable!!
        val currentConn = entry.b
        val adapter = s9.b_2(connWrapper, currentConn)
        adapter.E = entry
        adapter.B = true
        return adapter
    }

    /**
     * True when any current network reports the internet capability; with no networks it is false.
     */
    override fun f(): Boolean {
        val cm = primary as ConnectivityManager
        return cm.allNetworks.any { network ->
            cm.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    @Throws(IOException::class)
    override fun g(): ImageType {
        val arena = tertiary as com.bumptech.glide.load.data.i
        val pool  = primary  as a4.f_2

        @Suppress("UNCHECKED_CAST")
        val types = secondary as List<X3.d_2>

        for (d in types) {
            var view: x_2? = null
            try {
                view = x_2(
                    FileInputStream(arena.d().fileDescriptor),
                    pool
                )

                val type = d.b(view)
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            } finally {
                try {
                    view?.close()
                } catch (ioe: IOException) {
                }
                arena.d()
            }
        }
        return ImageType.UNKNOWN
    }

    /**
     * Decodes straight from the descriptor without opening a stream; BitmapFactory returns null
     * when the data cannot be decoded.
     */
    override fun c(options: BitmapFactory.Options?): Bitmap? = BitmapFactory.decodeFileDescriptor(
        (tertiary as com.bumptech.glide.load.data.i).d().fileDescriptor,
        null,
        options
    )

    /**
     * Gson returns null for a missing key, and that becomes an empty list; the list is a new copy,
     * so changes to it persist only after they are written back.
     */
    fun getFirebaseSlugs(): MutableList<String> {
        val slugs = Gson().fromJson<MutableList<String>>(
            (primary as SharedPreferences).getString("FIREBASE_SLUGS", null),
            tertiary as Type
        )
        return if (com.tornevo.core.utils.ListUtils.isNullOrEmpty(slugs)) ArrayList<String>() else slugs
    }

    /**
     * Same as getFirebaseSlugs, but it reads the list of topics that actually received a subscribe
     * request.
     */
    fun getSubscribedFirebaseSlugs(): MutableList<String> {
        val slugs = Gson().fromJson<MutableList<String>>(
            (primary as SharedPreferences)
                .getString("SUBSCRIBED_FIREBASE_SLUGS", null),
            tertiary as Type
        )
        return if (com.tornevo.core.utils.ListUtils.isNullOrEmpty(slugs)) ArrayList() else slugs
    }

    /* ── socket connection helper ──────────────────────────────────── */
    @Throws(IOException::class)
    fun openConnection(
        connection: e_2,
        target: V8.i,
        localAddress: InetAddress?,
        context: A9.e_2,
        params: org.apache.http.params.HttpParams,
    ) {
        // The connection must not be open yet; the chosen scheme supplies both the socket factory
        // and the default port.
        E4.d_2.r(connection, "Connection")
        E4.d_2.r(target, "Target host")
        E4.d_2.r(params, "HTTP parameters")
        G4.a_2.c("Connection must not be open", !connection.H)
        val registry = context.a("http.scheme-registry") as j9.h_2?
        val scheme = (registry ?: secondary as j9.h_2).a(target.C)
        val socketFactory = scheme.b
        val hostName = target.z
        val addresses = InetAddress.getAllByName(hostName)
        var port = target.B
        // A port of -1 on the target falls back to the scheme's c port.
        if (port <= 0) {
            port = scheme.c
        }
        // Tries each resolved address in order. A refused or timed-out connect moves on to the
        // next address, but on the last address it is rethrown; any other IOException stops the
        // loop at once.
        for (index in addresses.indices) {
            val address = addresses[index]
            val last = index == addresses.size - 1
            var socket = socketFactory.createSocket(params)
            G4.a_2.c("Connection is already open", !connection.H)
            // The socket is attached to the connection before connecting, so the O shutdown check
            // can close it and abort the attempt.
            connection.M = socket
            if (connection.O) {
                socket.close()
                throw InterruptedIOException("Connection already shutdown")
            }
            val remoteAddress = g9.i(target, address, port)
            val localSocketAddress = if (localAddress != null) InetSocketAddress(localAddress, 0) else null
            if ((primary as Log).isDebugEnabled) {
                (primary as Log).debug("Connecting to " + remoteAddress)
            }
            try {
                val connected = socketFactory.connectSocket(socket, remoteAddress, localSocketAddress, params)
                // The factory may return a different socket from connect; that one replaces the
                // first and goes through the same open and shutdown checks.
                if (socket !== connected) {
                    G4.a_2.c("Connection is already open", !connection.H)
                    connection.M = connected
                    if (connection.O) {
                        connected.close()
                        throw InterruptedIOException("Connection already shutdown")
                    }
                    socket = connected
                }
                configureSocket(socket, params)
                val secure = socketFactory.isSecure(socket)
                G4.a_2.c("Connection is already open", !connection.H)
                connection.N = secure
                // The first address that connects configures the socket, records whether it is
                // secure, finishes the connection and returns, so later addresses are never tried.
                connection.j(connection.M, params)
                return
            } catch (e: ConnectException) {
                if (last) {
                    throw e
                }
            } catch (e: ConnectTimeoutException) {
                if (last) {
                    throw e
                }
            }
            if ((primary as Log).isDebugEnabled) {
                (primary as Log).debug(
                    "Connect to " + remoteAddress + " timed out. Connection will be retried using another IP address"
                )
            }
        }
    }

    /**
     * Wraps the already open socket of a connection in a layered socket for the same host, for
     * example to add TLS over a tunnel.
     */
    @Throws(IOException::class)
    fun layerSocket(
        connection: e_2,
        target: V8.i,
        context: A9.e_2,
        params: org.apache.http.params.HttpParams,
    ) {
        E4.d_2.r(connection, "Connection")
        E4.d_2.r(target, "Target host")
        E4.d_2.r(params, "Parameters")
        G4.a_2.c("Connection must be open", connection.H)
        val registry = context.a("http.scheme-registry") as j9.h_2?
        val scheme = (registry ?: secondary as j9.h_2).a(target.C)
        // Only a layered-capable factory can build a socket on top of an existing one, so other
        // schemes are rejected here.
        G4.a_2.c("Socket factory must implement SchemeLayeredSocketFactory", scheme.b is SchemeLayeredSocketFactory)
        val socketFactory = scheme.b as SchemeLayeredSocketFactory
        val socket = connection.M
        val hostName = target.z
        val port = target.B
        // Uses the same port fallback as openConnection when the target port is not positive.
        val layered = socketFactory.createLayeredSocket(socket, hostName, if (port <= 0) scheme.c else port, params)
        configureSocket(layered, params)
        connection.m(layered, target, socketFactory.isSecure(layered), params)
    }

    /* ── Firebase topic helpers ─────────────────────────────────────── */
    fun saveCourseTopics(
        key: String,
        courses: List<CourseModel>,
    ) {
        // Each course gives two topics; a slug x with id 7 gives the prefix plus -x and the prefix
        // plus -x-room_7.
        val list = mutableListOf<String>()
        for (c in courses) {
            list += "com.agri.coaching-${c.courseSlug}"
            list += "com.agri.coaching-${c.courseSlug}-room_${c.id}"
        }

        val prefs = primary as SharedPreferences
        val type = tertiary as Type
        // The topics previously stored under the same key, compared against the new list to find
        // courses that were removed.
        val prevList = Gson().fromJson<ArrayList<String>>(prefs.getString(key, null), type)

        if (!com.tornevo.core.utils.ListUtils.isNullOrEmpty(prevList)) {
            // previous topics that are no longer present and are not room topics
            val preserved = preserved@{
                // Holds the previous non-room topics that are missing from the new list; if the
                // new list is empty, every previous topic is kept here, room topics included.
                val res = mutableListOf<String>()
                if (com.tornevo.core.utils.ListUtils.isNullOrEmpty(list)) res.addAll(prevList)
                else for (item in prevList)
                    if (!list.contains(item) && item.contains("room").not()) res.add(item)
                res
            }()

            val toUnsubscribe = mutableListOf<String>()
            if (preserved.isNotEmpty()) {
                // Matches by substring, so dropping course x also collects its x-room_7 topic; a
                // topic may be added more than once, which unsubscribeFromTopics tolerates.
                for (seed in preserved) {
                    for (t in prevList) {
                        if (t.contains(seed)) {
                            toUnsubscribe += t
                        }
                    }
                }
            }
            unsubscribeFromTopics(toUnsubscribe)
        }

        // The new list replaces the stored one before subscribing, so subscribeFromPreferences
        // reads exactly these topics.
        prefs.edit().putString(key, Gson().toJson(list)).apply()
        subscribeFromPreferences(key)
    }

    fun subscribeNonPaidItem(type: String) {
        "Subscribing to Non Paid Item $type".apply { N9.a_2.a() }

        // Any other type value does nothing.
        when (type) {
            "COURSE" -> {
                val arr = arrayListOf("com.agri.coaching-np-course-all")
                subscribeToTopics("-np-course-all", arr)
            }
            "TEST_SERIES" -> {
                val arr = arrayListOf("com.agri.coaching-np-test-series-all")
                subscribeToTopics("-np-test-series-all", arr)
            }
        }
    }

    fun subscribeFromPreferences(key: String) {
        val prefs = primary as SharedPreferences
        val json = prefs.getString(key, null)
        val type = tertiary as Type        // TypeToken type set in the constructor
        // A missing key gives null from Gson, and then nothing is subscribed.
        val items = Gson().fromJson<List<String>>(json, type)
        if (!com.tornevo.core.utils.ListUtils.isNullOrEmpty(items)) subscribeToTopics(key, ArrayList(items))
    }

    fun subscribeToTopics(key: String, topics: ArrayList<String>) {
        // 1  read existing lists
        val main = getFirebaseSlugs()
        val sub  = getSubscribedFirebaseSlugs()
        // Both lists are read even when topics is empty, but nothing is written in that case.
        if (com.tornevo.core.utils.ListUtils.isNullOrEmpty(topics)) return

        N9.a_2.a()
        topics.forEach { topic ->
            // 2  subscribe immediately
            N9.a_2.a()
            // A subscribe request is sent for every topic, even one already recorded; failures are
            // only logged by the listener.
            FirebaseMessaging.c()
                .i
                .onSuccessTask(
                    com.google.firebase.messaging.j_2(topic, 0)
                )
                .addOnFailureListener(
                    FailureLogListener(topic, 0)
                )

            // 3  keep records for later unsubscribe
            if (!sub.contains(topic)) {
                // The records are updated without waiting for the request, so a topic is listed as
                // subscribed even if the request later fails.
                sub.add(topic);
                N9.a_2.a()
            } else N9.a_2.a()
            if (!main.contains(topic)) main.add(topic)
            N9.a_2.a()
        }

        // 4  persist back updated lists
        val prefs = primary as SharedPreferences
        val gson  = Gson()
        // The two lists are saved with separate asynchronous apply calls.
        prefs.edit()
            .putString("FIREBASE_SLUGS", gson.toJson(main))
            .apply()
        prefs.edit()
            .putString("SUBSCRIBED_FIREBASE_SLUGS", gson.toJson(sub))
            .apply()

        "${main.size} ${sub.size}".also { N9.a_2.a() }
    }

    fun unsubscribeNonPaidItem(type: String) {
        "Unsubscribing to Non Paid Item $type".apply { N9.a_2.a() }

        // build the list of topics just like subscribe
        val topics = when (type) {
            "COURSE" -> ArrayList<String>().apply {
                add("com.agri.coaching-np-course-all")
            }
            "TEST_SERIES" -> ArrayList<String>().apply {
                add("com.agri.coaching-np-test-series-all")
            }
            else -> ArrayList<String>()
        }

        // An unknown type gives an empty list, which unsubscribeFromTopics ignores.
        unsubscribeFromTopics(topics)
    }

    /**
     * Removes the tertiary entry from the list that the registry keeps under the secondary key.
     */
    fun unregister() {
        val registry = primary as b0.k_2

        @Suppress("UNCHECKED_CAST")
        val providers = registry.c as MutableMap<Any?, Any?>
        val key = secondary as String

        @Suppress("UNCHECKED_CAST")
        val list = providers.remove(key) as MutableList<Any?>?
        list?.remove(tertiary as Function0<*>)
        // The key is put back only while its list still has entries, so an emptied list disappears
        // from the map.
        if (list != null && !list.isEmpty()) {
            providers.put(key, list)
        }
    }

    fun unsubscribeFromTopics(topics: List<String>) {
        if (com.tornevo.core.utils.ListUtils.isNullOrEmpty(topics)) return

        val mainSubscribedTopics = getFirebaseSlugs()
        val subscribedTopics = getSubscribedFirebaseSlugs()

        for (topic in topics) {
            N9.a_2.a()

            // An unsubscribe request goes out only for topics recorded as subscribed; others are
            // just dropped from the main list.
            if (subscribedTopics.contains(topic)) {
                FirebaseMessaging.c()
                    .i
                    .onSuccessTask(
                        com.google.firebase.messaging.j_2(topic, 1) // 0 = subscribe, 1 = unsubscribe
                    )
                subscribedTopics.remove(topic)
            }

            // still remove from main-list
            mainSubscribedTopics.remove(topic)
            N9.a_2.a()
        }

        // Both lists are written back even when no topic matched.
        val prefs = primary as SharedPreferences
        val gson  = Gson()
        prefs.edit()
            .putString("FIREBASE_SLUGS", gson.toJson(mainSubscribedTopics))
            .apply()
        prefs.edit()
            .putString("SUBSCRIBED_FIREBASE_SLUGS", gson.toJson(subscribedTopics))
            .apply()
    }

    /**
     * Only valid for a monitor instance; it removes the callback that the constructor registered.
     */
    override fun shutdown() {
        val cm = primary as ConnectivityManager
        val cb = tertiary as H6.a_2
        cm.unregisterNetworkCallback(cb)
    }

    companion object {
        @JvmStatic
        fun checkInternetAvailability(
            monitor: HeaderBinding,
            network: Network,
            hasInternetCapability: Boolean,
        ) {
            val cm = monitor.primary as ConnectivityManager

            // The changed network uses the capability value from the callback instead of a new
            // query; every other network is queried, so any one with internet makes the value
            // true.
            val newInternetValue = cm.allNetworks.any { n ->
                (
                    if (n == network) hasInternetCapability
                    else cm.getNetworkCapabilities(n)?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET,
                    ) == true
                    )
            }

            val model = monitor.secondary as f3.l_2

            // run yields Unit only when model.A.get() returns a target; a null target skips the
            // update.
            val refreshed = (model.A.get() as R2.l_2?)?.run {      // weak-ref
                model.C = newInternetValue
                Unit
            }

            // With no target, model.a() runs instead of storing the new value.
            if (refreshed == null) model.a() // fallback on weak-ref loss
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): HeaderBinding {
            // Inflated without a parent; missingId tracks the lookup that failed, so the exception
            // names the first missing view.
            val rootView = inflater.inflate(R.layout.header_tabs, null, false)
            var missingId = com.tornevo.core.R.id.tabs
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, com.tornevo.core.R.id.tabs)
            if (tabLayout != null) {
                missingId = com.tornevo.core.R.id.viewPage
                val pager = ViewBindings.findChildViewById<ViewPager>(rootView, com.tornevo.core.R.id.viewPage)
                if (pager != null) {
                    // Both child views were found, so the binding is built with kind 11 and
                    // getRoot returns the ConstraintLayout.
                    return HeaderBinding(
                        (rootView as ConstraintLayout),
                        tabLayout,
                        pager,
                        11,
                    )
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        @Throws(SocketException::class)
        fun configureSocket(
            socket: Socket,
            params: org.apache.http.params.HttpParams,
        ) {
            E4.d_2.r(params, "HTTP parameters")
            val httpParams = params as y9.a_2
            // Nagle's algorithm is turned off unless the parameters set it on.
            socket.tcpNoDelay = httpParams.d("http.tcp.nodelay", true)
            socket.soTimeout = com.bumptech.glide.d_2.m(params)

            // The default of -1 leaves linger unchanged; 0 turns linger off, and 5 turns it on
            // with 5 seconds.
            val linger = httpParams.e(-1, "http.socket.linger")
            if (linger >= 0) {
                socket.setSoLinger(linger > 0, linger)
            }
        }
    }
}
