// Stand-in: the shrunk name under which the decompiled code implements Glide's ModelLoaderFactory.
package d4;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** A Glide ModelLoaderFactory whose build takes the shrunk registry type. */
@SuppressWarnings("rawtypes")
public interface s_2 extends ModelLoaderFactory {
    r_2 build(x_2 registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return build(new x_2(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
