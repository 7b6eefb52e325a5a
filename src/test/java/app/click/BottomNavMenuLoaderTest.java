/*
 * Checks that readDatabaseJson returns null when its asset cannot be read. The context's assets
 * are swapped for the system ones, which lack the app's files.
 */
package app.click;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavMenuLoaderTest {

    @Test
    public void readDatabaseJsonGivesNullWhenTheAssetCannotBeRead() {
        Context noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertNull(new BottomNavMenuLoader(noAssets, 0).readDatabaseJson());
    }
}
