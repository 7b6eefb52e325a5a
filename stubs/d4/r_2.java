// Stand-in: the shrunk name of Glide's ModelLoader.
package d4;

import com.bumptech.glide.load.model.ModelLoader;

/** A Glide ModelLoader under its shrunk name. */
@SuppressWarnings("rawtypes")
public interface r_2 extends ModelLoader {
}
