// Stand-in: an invented name of Glide's ModelLoaderFactory; a real one whose build takes the invented registry.
package loaders;

/** A Glide ModelLoaderFactory. */
@SuppressWarnings("rawtypes")
public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory {
    ModelLoader build(LoaderRegistry registry);

    @Override
    default com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        return build(new LoaderRegistry(factory));
    }

    @Override
    default void teardown() {
    }
}
