// Stand-in: the shrunk name of Glide's MultiModelLoaderFactory; wraps the real one.
package d4;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** The loader registry handed to a factory's build. */
public class x_2 {
    final MultiModelLoaderFactory factory;

    public x_2(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
