/*
 * Tests the app's MemoryCacheAdapter as Glide's memory cache. A real bitmap load must land in it
 * and be emptied out by a trim. The adapter evicts by size, reports each removed resource to its
 * listener, and shrinks by different amounts at different trim levels. A last test shows that
 * MessageDigestHasher objects can live in a Glide FactoryPools pool, whose release marks them
 * recycled.
 */
package cache;

import com.tornevo.core.Nav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.core.util.Pools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    @After
    public void tearDown() {
        // Glide is a process-wide singleton, and tearing it down makes the next test build a fresh
        // instance with an empty memory cache.
        Glide.tearDown();
    }

    @Test
    public void glideKeepsLoadedImagesInTheAppMemoryCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 PNG on disk gives Glide a real file to decode, so the load runs through the
            // engine.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Field field = Glide.class.getDeclaredField("memoryCache");
        field.setAccessible(true);
        // The cast fails with ClassCastException unless Glide was built with the app's adapter as
        // its memory cache, read here through the private memoryCache field.
        MemoryCacheAdapter cache = (MemoryCacheAdapter) field.get(Glide.get(context));
        // A non-null listener shows that something registered to hear removals when Glide was
        // built.
        assertNotNull(cache.listener);

        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(file).submit(8, 8);
        Nav.await(target::isDone);
        assertEquals(8, target.get().getWidth());
        Glide.with(context).clear(target);
        // Clearing the target releases the bitmap through work posted to the main looper. Only
        // after idling runs that work does the released bitmap sit in the memory cache.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cache.getCurrentSize() > 0);

        // Level 40 empties the cache, as the second test also shows on a bare adapter.
        Glide.get(context).trimMemory(40);
        assertEquals(0, cache.getCurrentSize());
    }

    @Test
    public void evictionsReachTheEngineAndTrimLevelsShrinkTheCache() {
        // The maximum is 100 and each resource is 40. The third put brings the total to 120, so
        // the least recently used entry, a, is evicted and reported, leaving 80.
        MemoryCacheAdapter cache = new MemoryCacheAdapter(100);
        List<Resource<?>> removed = new ArrayList<>();
        cache.setResourceRemovedListener(removed::add);
        Resource<?> first = resource(40);
        cache.put(new ObjectKey("a"), first);
        cache.put(new ObjectKey("b"), resource(40));
        cache.put(new ObjectKey("c"), resource(40));
        assertEquals(1, removed.size());
        assertSame(first, removed.get(0));
        assertEquals(80, cache.getCurrentSize());

        // Level 10 keeps all 80, and level 15 drops to 40 by evicting b. After d is added, c and d
        // hold 60, and level 20 evicts the older c to leave 20. Level 40 then removes d, so a, b,
        // c and d make four removals.
        cache.trimMemory(10);
        assertEquals(80, cache.getCurrentSize());
        cache.trimMemory(15);
        assertEquals(40, cache.getCurrentSize());
        cache.put(new ObjectKey("d"), resource(20));
        cache.trimMemory(20);
        assertEquals(20, cache.getCurrentSize());
        cache.trimMemory(40);
        assertEquals(0, cache.getCurrentSize());
        assertEquals(4, removed.size());
    }

    private static Resource<?> resource(int size) {
        // BytesResource reports its array length as its size, so resource(40) weighs 40 against
        // the adapter's maximum.
        return new BytesResource(new byte[size]);
    }

    @Test
    public void digestContainersLiveInGlidesPool() throws Exception {
        // This is a pool of one, so the first acquire calls the factory. The checked exception
        // from getInstance is wrapped because the factory cannot throw it.
        Pools.Pool<MessageDigestHasher> pool = FactoryPools.threadSafe(1, () -> {
            try {
                return new MessageDigestHasher(MessageDigest.getInstance("SHA-256"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        MessageDigestHasher hasher = pool.acquire();
        hasher.getVerifier().throwIfRecycled();
        // SHA-256 yields 32 bytes, which shows the pooled object carries a working digest.
        assertEquals(32, hasher.messageDigest.digest("key".getBytes()).length);
        // Release marks the hasher recycled, so its verifier now throws. The next acquire hands
        // back the same instance from the single slot.
        pool.release(hasher);
        try {
            hasher.getVerifier().throwIfRecycled();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(hasher, pool.acquire());
    }
}
