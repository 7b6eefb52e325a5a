/*
 * Covers several roles of HeaderBinding and the classes built from it: inflating a tab-and-pager
 * layout, building an image loader tied to a connectivity monitor, reading image headers from a
 * file descriptor through a list of parsers, decoding through Glide, pooled Apache HTTP
 * connections, a push-topic subscription store, and unregistering saved-state providers. The tests
 * share one Robolectric Application. Helpers build network capabilities, a loopback HTTP server
 * and a connection manager that the HTTP tests reuse. Several tests drain the main looper after
 * acting, because the results they check come through posted work.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.HttpHost;
import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class HeaderBindingTest {
    /**
     * Robolectric's application for the test; it serves as the context throughout and owns the
     * connectivity service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // ── N1 tab and pager binding ──

    @Test
    public void inflateBindsTheTabsAndThePager() {
        // The inflater is themed with AppTheme. The root must be a ConstraintLayout whose tabs
        // view is exposed as secondary and whose viewPage view is exposed as tertiary.
        HeaderBinding binding = HeaderBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        assertSame(binding.getRoot().findViewById(R.id.tabs), binding.secondary);
        assertSame(binding.getRoot().findViewById(R.id.viewPage), binding.tertiary);
    }

    @Test
    public void inflateNamesTheMissingView() {
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // This inflater skips the real layout and returns a ConstraintLayout that holds only the
        // tabs, so the pager lookup finds nothing. cloneInContext returns the same stub, so a
        // cloned inflater behaves the same way.
        LayoutInflater withoutPager = new LayoutInflater(themed) {
            @Override
            public LayoutInflater cloneInContext(Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attach) {
                ConstraintLayout layout = new ConstraintLayout(themed);
                TabLayout tabs = new TabLayout(themed);
                tabs.setId(R.id.tabs);
                layout.addView(tabs);
                return layout;
            }
        };
        try {
            HeaderBinding.inflate(withoutPager);
            fail();
        } catch (NullPointerException e) {
            // The message names the missing view by its full resource name (package, then id type,
            // then entry), not by its numeric id.
            assertEquals("Missing required view with ID: com.tornevo.core:id/viewPage", e.getMessage());
        }
    }

    // ── N8 image-loader builder, N2 internet monitor ──

    private NetworkCapabilities capabilities(boolean internet) {
        // A fresh instance has no capabilities; the internet flag is added only when asked for.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return caps;
    }

    @Test
    public void builtLoaderFollowsTheInternetMonitor() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        // The active network reports internet before the loader exists, so the monitor starts out
        // connected.
        shadowOf(cm).setNetworkCapabilities(network, capabilities(true));
        // The loader keeps the application context even though a themed wrapper was passed in, and
        // it holds f3.d_2.a as its defaults.
        R2.l_2 loader = R2.l_2.a(new HeaderBinding(new ContextThemeWrapper(app, R.style.AppTheme), 3));
        assertSame(app, loader.context);
        assertSame(f3.d_2.a, loader.defaults);
        assertTrue(loader.callbacks.C);

        // Building the loader registered a network callback with the ConnectivityManager; the test
        // takes the first one and drives it by hand.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // The internet capability is removed before onLost is delivered. The test then expects C
        // to be false after onLost and true again after onAvailable.
        shadowOf(cm).setNetworkCapabilities(network, capabilities(false));
        callback.onLost(network);
        assertFalse(loader.callbacks.C);
        callback.onAvailable(network);
        assertTrue(loader.callbacks.C);

        // shutdown must unregister the callback and leave none behind.
        loader.shutdown();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void monitorStopsOnceTheLoaderIsGone() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        R2.l_2 loader = R2.l_2.a(new HeaderBinding(app, 3));
        // Clearing A is how this test makes the loader gone; the next network event must then
        // leave no callback registered.
        loader.callbacks.A.clear();
        shadowOf(cm).getNetworkCallbacks().iterator().next().onLost(cm.getActiveNetwork());
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    // ── N3 image header reading ──

    @Test
    public void imageReaderTakesTheFirstParserThatKnowsFromTheStart() throws Exception {
        // a JPEG start with an EXIF orientation of 6 (rotate 90)
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
            (byte) 0xFF, (byte) 0xD9};
        // The bytes go to a real file in the cache dir because the reader opens it through a
        // ParcelFileDescriptor.
        File file = new File(app.getCacheDir(), "header.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        }
        // the first parser reads a little and knows nothing; the real one must still see the start
        ImageHeaderParser unknown = new ImageHeaderParser() {
            @Override
            public ImageType getType(InputStream is) throws java.io.IOException {
                // Reading eight bytes moves the position. Each later parser sees the start only if
                // the reader rewinds or reopens between parsers.
                is.read(new byte[8]);
                return ImageType.UNKNOWN;
            }

            @Override
            public ImageType getType(ByteBuffer bb) {
                return ImageType.UNKNOWN;
            }

            @Override
            public int getOrientation(InputStream is, ArrayPool pool) throws java.io.IOException {
                is.read(new byte[8]);
                return ImageHeaderParser.UNKNOWN_ORIENTATION;
            }

            @Override
            public int getOrientation(ByteBuffer bb, ArrayPool pool) {
                return ImageHeaderParser.UNKNOWN_ORIENTATION;
            }
        };
        // Order matters: the parser that knows nothing is asked first, so a JPEG answer shows the
        // reader went on to the second parser.
        ArrayList<X3.d_2> parsers = new ArrayList<>(Arrays.asList(new X3.d_2(unknown), new X3.d_2(new DefaultImageHeaderParser())));
        // The reader gets the open descriptor, the parser list and an a4.f_2 built on an
        // LruArrayPool.
        HeaderBinding reader = new HeaderBinding(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            parsers, new a4.f_2(new LruArrayPool()));
        // The test expects JPEG from g, then 6 from b, then JPEG again from g, so the descriptor
        // can be read several times in a row.
        assertEquals(ImageType.JPEG, reader.g());
        assertEquals(6, reader.b());
        assertEquals(ImageType.JPEG, reader.g());
    }

    @Test
    public void glideDecodesADescriptorThroughTheReaderTurnedUpright() throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A blank 40 by 20 RGB JPEG written by ImageIO is the base image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] plain = out.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            // The EXIF segment is spliced in right after the two-byte start-of-image marker, which
            // is where JPEG readers expect such segments.
            fileOut.write(plain, 0, 2);
            fileOut.write(exif);
            fileOut.write(plain, 2, plain.length - 2);
        }
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(app);
        // The decoder gets Glide's own registered header parsers and pools, the same pieces the
        // Glide instance uses.
        g4.DescriptorImageDecoder decoder = new g4.DescriptorImageDecoder(glide.getRegistry().getImageHeaderParsers(),
            glide.getArrayPool(), glide.getBitmapPool());
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        com.bumptech.glide.load.Options options = new com.bumptech.glide.load.Options();
        // handles must accept the descriptor before decode is tried.
        assertTrue(decoder.handles(descriptor, options));
        android.graphics.Bitmap bitmap = decoder.decode(descriptor, 100, 100, options).get();
        // The 40 by 20 source comes back 20 wide and 40 tall, so the orientation in the spliced
        // header was applied and the bitmap was turned upright.
        assertEquals(20, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
    }

    // ── N4 connection setup, N5 pooled connection request ──

    /** A loopback HTTP server answering each request with its path; counts the connections it accepts. */
    private static int serve(ServerSocket server, AtomicInteger connections) {
        // The accept loop runs on one thread and each connection gets its own handler thread, so
        // an idle kept-alive connection never blocks new accepts.
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    // The count goes up once per accepted socket, not per request, which lets the
                    // tests tell reuse apart from a fresh connection.
                    connections.incrementAndGet();
                    new Thread(() -> {
                        try (Socket s = socket) {
                            InputStream in = s.getInputStream();
                            StringBuilder head = new StringBuilder();
                            int c;
                            // The handler keeps reading the same socket after it answers, so
                            // several requests can share one connection.
                            while ((c = in.read()) != -1) {
                                head.append((char) c);
                                if (head.toString().endsWith("\r\n\r\n")) {
                                    // The request target is the second space-separated token: for
                                    // "GET /tests?page=2 HTTP/1.1" the body is "got
                                    // /tests?page=2".
                                    String body = "got " + head.toString().split(" ")[1];
                                    // Content-Length marks where the body ends, so the client can
                                    // finish reading the response without the server closing the
                                    // socket.
                                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length()
                                        + "\r\n\r\n" + body).getBytes(StandardCharsets.US_ASCII));
                                    // Clearing the buffer lets the next request on the same
                                    // connection be parsed from scratch.
                                    head.setLength(0);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }).start();
                }
            } catch (Exception ignored) {
            }
        });
        // As a daemon, the accept thread cannot keep the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
        // The socket is already bound when it is passed in, so connections made before the thread
        // reaches accept wait in the backlog.
        return server.getLocalPort();
    }

    private static s9.e_2 manager() {
        // Only plain http is registered, with 80 as its default port; the tests always give an
        // explicit port.
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        return new s9.e_2(new j9.h_2(registry));
    }

    @Test
    public void httpClientGetsThroughThePooledConnectionAndReusesIt() throws Exception {
        AtomicInteger connections = new AtomicInteger();
        try (ServerSocket server = new ServerSocket(0)) {
            int port = serve(server, connections);
            DefaultHttpClient client = new DefaultHttpClient(manager(), new BasicHttpParams());
            assertEquals("got /courses", EntityUtils.toString(client.execute(new HttpGet("http://127.0.0.1:" + port + "/courses")).getEntity()));
            assertEquals("got /tests?page=2", EntityUtils.toString(client.execute(new HttpGet("http://localhost:" + port + "/tests?page=2")).getEntity()));
            assertEquals(2, connections.get()); // one per host, the second request on each host reuses it
            assertEquals("got /again", EntityUtils.toString(client.execute(new HttpGet("http://127.0.0.1:" + port + "/again")).getEntity()));
            assertEquals(2, connections.get());
        }
    }

    @Test
    public void connectingToAClosedPortFails() throws Exception {
        int port;
        // The port is bound and then released, so nothing listens on it when the client connects.
        try (ServerSocket server = new ServerSocket(0)) {
            port = server.getLocalPort();
        }
        try {
            // The refused connection comes out of execute as a ConnectException.
            new DefaultHttpClient(manager(), new BasicHttpParams()).execute(new HttpGet("http://127.0.0.1:" + port + "/"));
            fail();
        } catch (ConnectException expected) {
        }
    }

    @Test
    public void fullPoolTimesOutOrIsAborted() throws Exception {
        s9.e_2 manager = manager();
        // With room for one connection in total, one held lease fills the pool.
        manager.setMaxTotal(1);
        HttpRoute route = new HttpRoute(new HttpHost("127.0.0.1", 9));
        // This lease is never released. Timeout 0 here means wait without limit, but the pool is
        // free at this point, so the call returns at once.
        manager.requestConnection(route, null).getConnection(0, null);
        try {
            // The second request waits 50 ms for a slot and then gives up with
            // ConnectionPoolTimeoutException.
            manager.requestConnection(route, null).getConnection(50, TimeUnit.MILLISECONDS);
            fail();
        } catch (ConnectionPoolTimeoutException expected) {
        }

        // A third request, made with no time limit, would wait forever unless it is aborted.
        org.apache.http.conn.ClientConnectionRequest waiting = manager.requestConnection(route, null);
        AtomicReference<Throwable> outcome = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                waiting.getConnection(0, null);
            } catch (Throwable t) {
                outcome.set(t);
            }
        });
        thread.start();
        // The pause gives the thread time to block in getConnection before the abort.
        Thread.sleep(100);
        // Aborting wakes the waiting thread, which the test expects to end with
        // InterruptedException. The join is bounded, so a stuck thread leaves outcome empty and
        // fails the assert instead of hanging the test.
        waiting.abortRequest();
        thread.join(2000);
        assertTrue(outcome.get() instanceof InterruptedException);
    }

    // ── N6 push-topic subscription store ──

    private static List<CourseModel> courses(String json) {
        // Gson's fromJson parses leniently, which is why the fixtures can use unquoted names and
        // single quotes.
        return Arrays.asList(new Gson().fromJson(json, CourseModel[].class));
    }

    @Test
    public void courseTopicsAreSubscribedAndDroppedCoursesUnsubscribed() {
        HeaderBinding store = new HeaderBinding(app, 4);
        store.saveCourseTopics("COURSE_TOPICS", courses("[{id:7,courseSlug:'maths'},{id:8,courseSlug:'physics'}]"));
        store.subscribeNonPaidItem("COURSE");
        shadowOf(Looper.getMainLooper()).idle();
        // Each course gives two topics. For example, id 7 with slug maths gives
        // com.agri.coaching-maths and com.agri.coaching-maths-room_7. The non-paid COURSE item
        // adds com.agri.coaching-np-course-all.
        List<String> all = Arrays.asList("com.agri.coaching-maths", "com.agri.coaching-maths-room_7",
            "com.agri.coaching-physics", "com.agri.coaching-physics-room_8", "com.agri.coaching-np-course-all");
        assertTrue(FirebaseMessaging.c().getTopics().containsAll(all));
        // The store's own list must match the subscribed topics in this same order.
        assertEquals(all, store.getSubscribedFirebaseSlugs());

        // The topics are saved again without the physics course, then the non-paid item is
        // unsubscribed. This must drop the physics room topic and the all-courses topic.
        store.saveCourseTopics("COURSE_TOPICS", courses("[{id:7,courseSlug:'maths'}]"));
        store.unsubscribeNonPaidItem("COURSE");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FirebaseMessaging.c().getTopics().contains("com.agri.coaching-physics-room_8"));
        assertFalse(FirebaseMessaging.c().getTopics().contains("com.agri.coaching-np-course-all"));
        // The saved list keeps only the two maths topics. A new instance built on the same
        // application reads that list back, so the list outlives the object that wrote it.
        assertEquals(all.subList(0, 2), store.getSubscribedFirebaseSlugs());
        assertEquals(all.subList(0, 2), new HeaderBinding(app, 4).getFirebaseSlugs());
    }

    @Test
    public void rejectedTopicReachesTheFailureListener() {
        // Old log lines are cleared so the count below sees only this test's events.
        org.robolectric.shadows.ShadowLog.clear();
        // A slug with a space gives topic names that push messaging rejects, so no topic for this
        // course ends up subscribed.
        new HeaderBinding(app, 4).saveCourseTopics("COURSE_TOPICS", courses("[{id:9,courseSlug:'two words'}]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FirebaseMessaging.c().getTopics().contains("com.agri.coaching-two words"));
        // The two "event" lines under the Appx tag match the two topics the course yields, slug
        // and room, each failing once.
        assertEquals(2, org.robolectric.shadows.ShadowLog.getLogsForTag("Appx").stream().filter(l -> l.msg.equals("event")).count());
    }

    // ── N7 saved-state unregister ──

    @Test
    public void unregisterRemovesOnlyItsProviderAndThenTheKey() {
        // Two providers are registered under the same key, and each call returns its own entry.
        b0.k_2 registry = new b0.k_2();
        Function0<String> first = () -> "a";
        Function0<String> second = () -> "b";
        HeaderBinding firstEntry = registry.a("scroll", first);
        HeaderBinding secondEntry = registry.a("scroll", second);
        // Unregistering the first entry must leave the second in the list for that key. Removing
        // the last one must drop the key instead of leaving an empty list.
        firstEntry.unregister();
        assertEquals(Arrays.asList(second), registry.c.get("scroll"));
        secondEntry.unregister();
        assertFalse(registry.c.containsKey("scroll"));
    }
}
