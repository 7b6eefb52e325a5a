// Stand-in: an invented name of Glide's ModelCache; extends it.
package app.loader;

/** A cache of models, shared by the loaders built from one factory. */
public class ModelCache extends com.bumptech.glide.load.model.ModelCache<Object, Object> {
    public ModelCache() {
        super(500);
    }
}
