package app.support2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import app.api.EncodeOptions;
import app.bitmap.BitmapHolder;
import app.connmgr.ManagedConnection;
import app.connmgr.SingleConnectionManager;
import app.context.ClientContext;
import app.coroutines.Resumable;
import app.flow.ValueCollector;
import app.flow.ValueStream;
import app.httphost.HostAddress;
import app.pool.BitmapStore;
import app.protocol.ProtocolProcessor;
import app.request.RequestWrapper;
import app.request.UriRequest;
import app.route.ConnectionRoute;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import org.apache.http.auth.AuthScope;
import org.apache.http.client.CredentialsProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pl.droidsonroids.relinker.MissingLibraryException;

/** The jobs of app.support2.TaggedHolder beside its toolbar binding (tested with the bindings). */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void callExpressionsSplitIntoNameAndArguments() {
        TaggedHolder call = new TaggedHolder("match(a, \"b,c\" , /x,y/ ,d\\,e)");
        assertEquals("match", call.second);
        assertArrayEquals(new String[] {"a", "b,c", "/x,y/ ", "d\\,e"}, (Object[]) call.third);
        TaggedHolder path = new TaggedHolder("name/a(b)");
        assertEquals("name", path.second);
        assertEquals("/a(b)", path.first);
        assertArrayEquals(new String[] {"a", "b", "|x|", "c"}, (Object[]) new TaggedHolder("f(a,b)x(c))").third);
        assertArrayEquals(new String[] {"x", "y"}, (Object[]) new TaggedHolder("f(\"x\" \"y\")").third);
    }

    @Test
    public void expressionsAreWrappedAndEscapesSkipped() {
        assertEquals("{+x}", TaggedHolder.wrapExpression(null, "+x"));
        assertEquals("{$.a}", TaggedHolder.wrapExpression(new app.path.PathScope() { }, "^a"));
        assertEquals("{$a}", TaggedHolder.wrapExpression(null, "$a"));
        assertEquals("plain", TaggedHolder.wrapExpression(null, "plain"));
        assertEquals(4, TaggedHolder.indexOfUnescaped(0, ",", "a\\,b,c"));
        assertEquals(3, TaggedHolder.indexOfUnescaped(0, ",", "a\\\\,b"));
        assertEquals(-1, TaggedHolder.indexOfUnescaped(0, ",", "a\\,b"));
    }

    @Test
    public void deepLinkRequestPrintsItsSetFields() {
        assertEquals("NavDeepLinkRequest{ uri=app://x/y mimetype=text/plain }",
                new TaggedHolder(Uri.parse("app://x/y"), null, "text/plain", 3).toString());
    }

    @Test
    public void bitmapDrawablesAreTranscodedThroughThePool() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Object[] seen = new Object[1];
        app.transcode.Transcoder next = (resource, options) -> {
            seen[0] = resource;
            return resource;
        };
        TaggedHolder transcoder = new TaggedHolder(new BitmapStore(1 << 20), next, null, 0);
        transcoder.transcode(() -> new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap),
                new EncodeOptions());
        assertSame(bitmap, ((BitmapHolder) seen[0]).get());
        assertNull(transcoder.transcode(ColorDrawable::new, new EncodeOptions()));
    }

    @Test
    public void execChainRewritesTheUriStoresUserInfoAndClosesOnAFailedResponse() throws Exception {
        ResponseProxy proxy = new ResponseProxy(null);
        List<Object> seen = new ArrayList<>();
        ProtocolProcessor processor = new ProtocolProcessor() {
            @Override
            public void processRequest(Object request, ClientContext context) {
                seen.add(((RequestWrapper) request).uri.toString());
            }

            @Override
            public void processResponse(Object response, ClientContext context) {
                if (seen.size() > 1) {
                    throw new IllegalStateException("bad response");
                }
                seen.add(response);
            }
        };
        TaggedHolder chain = new TaggedHolder((ExecChain) (route, request, context, aware) -> proxy, processor);
        ConnectionRoute route = new ConnectionRoute(new HostAddress("api.example", 443, "https"), null, false);
        ClientContext context = new ClientContext();
        RequestWrapper request = new RequestWrapper(
                new UriRequest("GET", URI.create("https://user:secret@api.example//a//b?q=1#part")), null);
        assertSame(proxy, chain.execute(route, request, context, null));
        assertEquals(Arrays.asList("/a/b?q=1", proxy), seen);
        assertEquals(new HostAddress("api.example", -1, "https"), context.getAttribute("http.target_host"));
        CredentialsProvider store = context.getAttribute(CredentialsProvider.class, "http.auth.credentials-provider");
        assertEquals("user", store.getCredentials(new AuthScope("api.example", -1)).getUserPrincipal().getName());
        try {
            chain.execute(route, new RequestWrapper(new UriRequest("GET", URI.create("/c")), null), context, null);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(proxy.closed);
        }
    }

    @Test
    public void aSingleConnectionIsLeasedOnceAndRenewedForANewRoute() {
        SingleConnectionManager manager = new SingleConnectionManager();
        ConnectionRoute first = new ConnectionRoute(new HostAddress("a.example", 80, "http"), null, false);
        ManagedConnection leased = (ManagedConnection) new TaggedHolder(manager, first, null).getConnection(1, TimeUnit.SECONDS);
        assertSame(first, leased.entry.route);
        try {
            new TaggedHolder(manager, first, null).getConnection(1, TimeUnit.SECONDS);
            fail();
        } catch (IllegalStateException expected) {
        }
        manager.leasedConnection = null;
        ConnectionRoute second = new ConnectionRoute(new HostAddress("b.example", 80, "http"), null, false);
        ManagedConnection next = (ManagedConnection) new TaggedHolder(manager, second, null).getConnection(1, TimeUnit.SECONDS);
        assertSame(second, next.entry.route);
        assertTrue(!leased.entry.connection.open);
    }

    @Test
    public void billingParamsNeedProductsOfOneTypeAndPackage() throws Exception {
        ArrayList<f_2> products = new ArrayList<>(Arrays.asList(product("inapp", "com.shop"), product("inapp", "com.shop")));
        TaggedHolder builder = new TaggedHolder("account-1", products, new BillingFlowParams.SubscriptionUpdateParams.Builder(), 6);
        g_2 params = builder.buildBillingFlowParams();
        assertTrue(params.a);
        assertEquals("account-1", params.b);
        assertEquals(2, params.e.size());
        products.add(product("subs", "com.shop"));
        assertFails(builder, "All products should have same ProductType.");
        products.set(2, product("inapp", "com.other"));
        assertFails(builder, "All products must have the same package name.");
        products.clear();
        assertFails(builder, "Details of the products must be provided.");
    }

    private static f_2 product(String type, String packageName) throws Exception {
        return new f_2(new ProductDetails("{\"type\":\"" + type + "\",\"packageName\":\"" + packageName + "\"}"));
    }

    private static void assertFails(TaggedHolder builder, String message) {
        try {
            builder.buildBillingFlowParams();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void aGifLibraryInNoApkCannotBeLoaded() {
        try {
            new TaggedHolder().loadLibrary(RuntimeEnvironment.getApplication());
            fail();
        } catch (MissingLibraryException e) {
            assertEquals(System.mapLibraryName("pl_droidsonroids_gif"), e.getMessage());
        }
    }

    @Test
    public void twoStreamsAreCombinedFromTheirLatestValues() {
        Resumable continuation = () -> EmptyCoroutineContext.INSTANCE;
        List<Object> out = new ArrayList<>();
        Function3<Object, Object, Object, Object> join = (a, b, c) -> a + "" + b;
        TaggedHolder combine = new TaggedHolder(stream(1, 2), stream("a", "b"), join, 9);
        assertSame(Unit.INSTANCE, combine.collect((value, c) -> out.add(value), continuation));
        assertEquals(Arrays.asList("2a", "2b"), out);
    }

    private static ValueStream stream(Object... values) {
        return (collector, continuation) -> {
            for (Object value : values) {
                collector.emit(value, continuation);
            }
            return Unit.INSTANCE;
        };
    }
}
