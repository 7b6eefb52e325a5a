// Stand-in: the invented name of AppCompat's ActionMode.Callback.
package actionmode;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.menu.n_2;

/** Creates, prepares and ends an action mode, and handles its items. */
public interface MenuCallback {
    boolean onCreateActionMode(ActionMode mode, n_2 menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);
}
