// Stand-in: the shrunk name of Glide's ResourceLoader; hands on to it.
package d4;

import android.content.res.Resources;
import com.bumptech.glide.load.model.ResourceLoader;

/** Loads a resource id through the loader of its android.resource Uri. */
public class b_2 extends ForwardingLoader {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(Resources resources, r_2 uriLoader) {
        super(new ResourceLoader(resources, uriLoader));
    }
}
