/*
 * Robolectric tests for MultiHolder, one class whose job is picked by how it is built: an int
 * kind, an int with two more arguments, or a single typed argument such as a name, KeyMapper or
 * ConnectionFactory. Each test builds the holder for one job and checks it through that job's
 * methods. Where needed it also reads the generic primary and secondary fields, which hold things
 * like the unzip executor, a map of pending work, the graph viewport or the hit registry.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import app.dispatch3.AsyncCallback;
import app.dispatch3.ResponseCallback;
import bitmappool.BitmapPool;
import bitmapresource.BitmapResource;
import com.tornevo.core.R;
import connection.ConnectionFactory;
import encoder.ResourceEncoder;
import input.Request;
import itemcontent.KeyMapper;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import layout.StateChange;
import network.HttpResponse;
import node.ItemKey;
import org.apache.http.HttpHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import pointer.Registry;
import pointer.RegistryEntry;
import rest.ApiCall;
import rest.Result;
import routing.Route;
import typemap.TypeContainer;

/** The jobs of app.dispatch5.MultiHolder. */
@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    @Test
    public void downloadTasksAreKeptByKey() {
        MultiHolder registry = new MultiHolder("downloads");
        // A null value still counts: the key is held until removeEntry drops it.
        registry.putEntry(7, null);
        assertTrue(registry.containsEntry(7));
        registry.removeEntry(7);
        assertFalse(registry.containsEntry(7));
    }

    @Test
    public void aZipIsUnzippedInTheBackgroundWithinItsTargetOnly() throws Exception {
        File dir = Files.createTempDirectory("unzip").toFile();
        File zip = new File(dir, "course.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Each entry's content is its own name, so extracted files can be checked by content;
            // "../outside.txt" would land outside the target if followed.
            for (String name : new String[] {"index.m3u8", "../outside.txt", "video/part1.ts"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        File target = new File(dir, "course");
        target.mkdirs();
        // Gives the target 1000 blocks, all free and available, so the space check passes.
        ShadowStatFs.registerStats(target, 1000, 1000, 1000);
        List<Boolean> results = new ArrayList<>();
        MultiHolder holder = new MultiHolder(0);
        holder.unzipWhenSpaceAvailable(zip, target, results::add, null, RuntimeEnvironment.getApplication());
        // primary is the executor doing the unzip. Shutting it down and awaiting termination waits
        // for that work, and idling the main looper then delivers the result to the callback.
        ExecutorService pool = (ExecutorService) holder.primary;
        pool.shutdown();
        assertTrue(pool.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true), results);
        assertEquals("video/part1.ts", new String(Files.readAllBytes(new File(target, "video/part1.ts").toPath())));
        // The "../" entry was not written beside the target, and the map in secondary is empty
        // once the job ends.
        assertFalse(new File(dir, "outside.txt").exists());
        assertTrue(((java.util.Map<?, ?>) holder.secondary).isEmpty());
    }

    @Test
    public void withoutTwiceTheZipsSizeFreeNothingIsUnzipped() throws Exception {
        File dir = Files.createTempDirectory("full").toFile();
        File zip = new File(dir, "big.zip");
        Files.write(zip.toPath(), new byte[4096]);
        // With one available block the directory lacks twice the 4096-byte zip's size, so a toast
        // is shown and no work is left pending.
        ShadowStatFs.registerStats(dir, 1, 1, 1);
        MultiHolder holder = new MultiHolder(0);
        holder.unzipWhenSpaceAvailable(zip, dir, null, null, RuntimeEnvironment.getApplication());
        assertEquals("No Enough space for downloading", ShadowToast.getTextOfLatestToast());
        assertTrue(((java.util.Map<?, ?>) holder.secondary).isEmpty());
    }

    @Test
    public void dividerListLayoutIsBound() {
        // The layout is inflated under the app theme so its themed attributes resolve outside an
        // activity.
        android.view.View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.divider_list, null, false);
        // The binding keeps the inflated root and puts the divider RecyclerView in secondary.
        MultiHolder binding = MultiHolder.bindConstraintLayout(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.divider_recycler), binding.secondary);
    }

    @Test
    public void axisLabelsTakeTheirDigitsFromTheRangeOnce() {
        com.jjoe64.graphview.n_2 viewport = new com.jjoe64.graphview.n_2();
        viewport.maxY = 0.5;
        viewport.e.c = 150;
        MultiHolder formatter = new MultiHolder(16);
        formatter.secondary = viewport;
        // With maxY 0.5 the true-flagged value gets four decimals: 0.123456 becomes "0.1235"; with
        // false, 12.4 becomes "12".
        assertEquals("0.1235", formatter.formatValue(0.123456, true));
        assertEquals("12", formatter.formatValue(12.4, false));
        viewport.maxY = 500;
        // Raising maxY to 500 keeps four decimals, so the digit count is fixed on first use rather
        // than read from the range on each call.
        assertEquals("0.1235", formatter.formatValue(0.123456, true));
    }

    @Test
    public void kind18IsAValuePair() {
        MultiHolder pair = new MultiHolder(18, "a", null);
        // Kind 18 equals a Pair with equal parts, null matching null, and its hash is the first
        // part's hash.
        assertTrue(pair.equals(new pairs.Pair("a", null)));
        assertFalse(pair.equals(new pairs.Pair("a", "b")));
        assertEquals("a".hashCode(), pair.hashCode());
        assertEquals("Pair{a null}", pair.toString());
        // Another kind with the same parts does not equal the Pair.
        assertNotEquals(new MultiHolder(3, "a", null), new pairs.Pair("a", null));
    }

    @Test
    public void atMostSevenSlotsPerContentTypeAreKept() {
        // Maps each id to its parity, so evens and odds are two content types.
        KeyMapper type = item -> ((Integer) item) % 2;
        MultiHolder policy = new MultiHolder(type);
        LinkedHashSet<Object> ids = new LinkedHashSet<>();
        for (int i = 0; i < 20; i++) {
            ids.add(i);
        }
        // Of ten ids per type, the first seven in insertion order stay: evens 0 to 12 and odds 1
        // to 13, 14 in all, so 12 is kept and 14 dropped.
        policy.trimEntries(new StateChange(ids));
        assertEquals(14, ids.size());
        assertTrue(ids.contains(12) && !ids.contains(14));
        // Two ids are compatible when they map to the same type: 2 and 4 are both even, 2 and 3
        // are not.
        assertTrue(policy.isCompatible(2, 4));
        assertFalse(policy.isCompatible(2, 3));
    }

    @Test
    public void hitPathsAreTrackedAndEveryNodeDispatched() {
        MultiHolder tracker = new MultiHolder((layout.Session) null);
        ItemKey outer = new ItemKey();
        ItemKey inner = new ItemKey();
        ItemKey other = new ItemKey();
        // Two paths under timestamps 1 and 2 share the outer node. The registry root therefore
        // holds one child for it, carrying both timestamps and two children, inner and other.
        tracker.updateTimestamps(1L, Arrays.asList(outer, inner));
        tracker.updateTimestamps(2L, Arrays.asList(outer, other));
        RegistryEntry outerEntry = (RegistryEntry) ((Registry) tracker.secondary).children.content[0];
        assertEquals(1, ((Registry) tracker.secondary).children.size);
        assertEquals(Arrays.asList(1L, 2L), outerEntry.timestamps);
        assertEquals(2, outerEntry.children.size);
        // A request whose route holds timestamp 2 matches the second path: the main pass lists it
        // outer to inner, and the final pass lists it in reverse.
        Request event = new Request(new Route(new HashSet<>(Arrays.asList(2L))));
        assertTrue(tracker.applyRule(event, false));
        assertEquals(Arrays.asList(outer, other), event.mainPass);
        assertEquals(Arrays.asList(other, outer), event.finalPass);
        // Timestamp 9 was never recorded, so nothing is dispatched and applyRule returns false.
        assertFalse(tracker.applyRule(new Request(new Route(new HashSet<>(Arrays.asList(9L)))), false));
    }

    @Test
    public void aRawResponseIsParsedAndHandedToTheCallback() {
        List<Object> seen = new ArrayList<>();
        AsyncCallback callback = new AsyncCallback() {
            @Override
            public void onResponse(ApiCall call, Result response) {
                seen.add(response.body);
            }

            @Override
            public void onFailure(ApiCall call, Throwable t) {
                seen.add(t.getMessage());
            }
        };
        // A 500 makes the parse step throw, showing that a parse failure reaches onFailure rather
        // than onResponse.
        ResponseCallback call = raw -> {
            if (raw.code == 500) {
                throw new IOException("unparsable");
            }
            return new Result(raw, raw.body, null);
        };
        MultiHolder bridge = new MultiHolder(0, callback, call);
        network.HttpCall raw = new network.HttpCall() { };
        bridge.onHttpResponse(raw, new HttpResponse(200, "{}"));
        bridge.onHttpResponse(raw, new HttpResponse(500, ""));
        bridge.onHttpFailure(null, new IOException("offline"));
        // The callback sees the parsed body, then the parse error's message, then the transport
        // failure's message, in call order.
        assertEquals(Arrays.asList("{}", "unparsable", "offline"), seen);
    }

    @Test
    public void decoderRegistryFindsTargetsByBucketOrder() {
        MultiHolder registry = new MultiHolder(19);
        ((List<Object>) registry.getOrPutList("gif")).add(new TypeContainer(Object.class, String.class));
        ((List<Object>) registry.getOrPutList("bitmap")).add(new TypeContainer(Number.class, Integer.class));
        ((List<Object>) registry.getOrPutList("gif")).add(new TypeContainer(Integer.class, CharSequence.class));
        // A container matches when its first type accepts the query's first and its second type
        // fits the query's second. For (Integer, CharSequence) that gives String and CharSequence
        // from "gif"; for (Long, Number) it gives only Integer from "bitmap".
        assertEquals(Arrays.asList(String.class, CharSequence.class), registry.findMatchingTypes(Integer.class, CharSequence.class));
        assertEquals(Arrays.asList(Integer.class), registry.findMatchingTypes(Long.class, Number.class));
    }

    @Test
    public void aBitmapDrawableIsEncodedAsItsPooledBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Object[] seen = new Object[1];
        ResourceEncoder png = new ResourceEncoder() {
            @Override
            public boolean encode(Object resource, File file, encoder.EncodeOptions options) {
                seen[0] = ((BitmapResource) resource).get();
                return true;
            }

            @Override
            public int getEncodeStrategy(encoder.EncodeOptions options) {
                return 7;
            }
        };
        // The pool is sized 1 << 20, which is 1,048,576; png is the encoder the work is handed to.
        MultiHolder encoder = new MultiHolder(0, new BitmapPool(1 << 20), png);
        resource.Resource<BitmapDrawable> drawable = () -> new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        assertTrue(encoder.encode(drawable, null, null));
        // The encoder received the drawable's own bitmap, wrapped as a BitmapResource, and passes
        // the strategy 7 through from it.
        assertSame(bitmap, seen[0]);
        assertEquals(7, encoder.getEncodeStrategy(null));
    }

    @Test
    public void aFetchedAnimationIsParsedAndCachedUnderItsUrl() throws Exception {
        File cache = Files.createTempDirectory("lottie").toFile();
        MultiHolder fetcher = new MultiHolder(0, new LottieCacheHolder(cache), null);
        // A minimal composition, 100 wide and 80 high with no layers, is enough to parse.
        String json = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":80,\"layers\":[]}";
        animation.LottieComposition result = fetcher.fetchLottieComposition("https://cdn.example/a.json",
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), "application/json", "key");
        assertEquals(100, result.value.getBounds().width());
        // The cache file name is the URL with its punctuation dropped, between "lottie_cache_" and
        // ".json"; no temporary file is left once parsing succeeds.
        assertTrue(new File(cache, "lottie_cache_httpscdnexampleajson.json").exists());
        assertFalse(new File(cache, "lottie_cache_httpscdnexampleajson.temp.json").exists());
    }

    @Test
    public void outgoingConnectionsAreNumbered() {
        MultiHolder factory = new MultiHolder(new ConnectionFactory());
        route.HttpRequestBase route = new route.HttpRequestBase(new HttpHost("api.example"), null);
        String first = factory.createHttpConnection(route).getId();
        String second = factory.createHttpConnection(route).getId();
        assertTrue(first.startsWith("http-outgoing-"));
        // The prefix "http-outgoing-" is 14 characters, so substring(14) is the counter, and each
        // new connection's number is one above the last.
        assertEquals(Long.parseLong(first.substring(14)) + 1, Long.parseLong(second.substring(14)));
    }

    @Test
    public void aFlowIsCollectedThroughTheWrapper() {
        List<Object> out = new ArrayList<>();
        // Emits "x" once and returns "done", which collect is expected not to pass back.
        flow.Flow source = (collector, continuation) -> {
            ((flow.FlowCollector<Object>) collector).emit("x", continuation);
            return "done";
        };
        MultiHolder wrapper = new MultiHolder(0, source, new functions.CoroutineContextHolder(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
        kotlin.coroutines.Continuation<Object> caller = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        Object result = wrapper.collect((value, continuation) -> out.add(value), caller);
        assertEquals(Arrays.asList("x"), out);
        // collect returns Unit rather than the source's own result.
        assertSame(kotlin.Unit.INSTANCE, result);
    }
}
