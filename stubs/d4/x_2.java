// Stand-in: the shrunk name of Glide's MultiModelLoaderFactory; wraps the real one.
package d4;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** The loader registry handed to a factory's build. */
public class x_2 {
    final MultiModelLoaderFactory factory;

    public x_2(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    /** build(model, data): the registered loader of the model to the data class. */
    public r_2 c(Class<?> modelClass, Class<?> dataClass) {
        return new ForwardingLoader(factory.build(modelClass, dataClass));
    }
}
