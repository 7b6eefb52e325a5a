// Stand-in: the floating-action-button library's menu: it opens and closes.
package com.github.clans.fab;

import android.content.Context;
import android.view.ViewGroup;

/** A menu of floating action buttons. */
public class FloatingActionMenu extends ViewGroup {
    public boolean mIsAnimated = true;
    public boolean opened;

    public FloatingActionMenu(Context context) {
        super(context);
    }

    public void toggle(boolean animate) {
        opened = !opened;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
