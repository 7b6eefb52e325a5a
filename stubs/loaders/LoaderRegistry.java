// Stand-in: an invented name of Glide's MultiModelLoaderFactory (as d4.x_2 wraps it).
package loaders;

/** The loader registry handed to a factory's build. */
public class LoaderRegistry extends d4.x_2 {
    public LoaderRegistry(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        super(factory);
    }

    public d4.r_2 getLoader(Class<?> modelClass, Class<?> dataClass) {
        return c(modelClass, dataClass);
    }
}
