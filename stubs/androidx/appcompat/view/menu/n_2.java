// Stand-in: the shrunk name of AppCompat's MenuBuilder; extends it.
package androidx.appcompat.view.menu;

import android.content.Context;

/** A menu. */
public class n_2 extends MenuBuilder {
    public n_2(Context context) {
        super(context);
    }

    /** getRootMenu. */
    public n_2 k() {
        MenuBuilder root = getRootMenu();
        return root instanceof n_2 ? (n_2) root : this;
    }
}
