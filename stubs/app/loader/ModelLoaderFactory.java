// Stand-in: an invented name of Glide's ModelLoaderFactory; a real one whose build takes the invented registry.
package app.loader;

/** A Glide ModelLoaderFactory. */
@SuppressWarnings("rawtypes")
public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);

    @Override
    default com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        return build(new MultiModelLoaderFactory(factory));
    }

    @Override
    default void teardown() {
    }
}
