// Stand-in: the shrunk name of a Context-based Glide loader; hands on to Glide's MediaStoreFileLoader.
package d4;

import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import java.io.File;

/** Loads a media-store Uri as the File it names. */
public class m_2 implements r_2 {
    private final MediaStoreFileLoader loader;

    public m_2(Context context, int kind) {
        this.loader = new MediaStoreFileLoader(context);
    }

    @Override
    public LoadData<File> buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && loader.handles((Uri) model);
    }
}
