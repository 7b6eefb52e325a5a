// Stand-in: an invented name of Glide's MultiModelLoaderFactory; wraps the real one.
package app.loader;

/** The loader registry handed to a factory's build. */
public class MultiModelLoaderFactory extends d4.x_2 {
    public MultiModelLoaderFactory(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        super(factory);
    }
}
