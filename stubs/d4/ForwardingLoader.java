// Stand-in helper: a loader under the shrunk ModelLoader name that hands on to a real Glide ModelLoader.
package d4;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/** Forwards to a Glide ModelLoader. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ForwardingLoader implements r_2 {
    final ModelLoader delegate;

    public ForwardingLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return delegate.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return delegate.handles(model);
    }
}
