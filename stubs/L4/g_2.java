// Stand-in: the shrunk name of the cascading menu's hover runnable.
package L4;

import android.view.MenuItem;

/** Opens the hovered item's submenu. */
public class g_2 implements Runnable {
    final MenuItem item;

    public g_2(Object popup, Object nextMenu, MenuItem item, Object menu, int kind) {
        this.item = item;
    }

    @Override
    public void run() {
        if (item.isEnabled() && item.hasSubMenu()) {
            item.getSubMenu();
        }
    }
}
