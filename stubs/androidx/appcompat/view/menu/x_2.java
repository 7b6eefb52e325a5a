// Stand-in: the shrunk name of AppCompat's MenuPresenter.Callback.
package androidx.appcompat.view.menu;

/** Told when a menu closes or a submenu opens. */
public interface x_2 {
    void onCloseMenu(n_2 menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(n_2 menu);
}
