// Stand-in: an invented holder of a list of items.
package holders;

import java.util.ArrayList;
import java.util.List;

/** Holds items. */
public class ItemHolder {
    public final List<Object> items = new ArrayList<>();
}
