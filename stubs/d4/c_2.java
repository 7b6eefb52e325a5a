// Stand-in: the shrunk name of Glide's UnitModelLoader; hands on to it.
package d4;

import com.bumptech.glide.load.model.UnitModelLoader;

/** Gives the model itself as its data. */
public class c_2 extends ForwardingLoader {
    public c_2(A_2 factory, int kind) {
        super(UnitModelLoader.getInstance());
    }
}
