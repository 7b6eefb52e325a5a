// Stand-in: the shrunk name of AppCompat's PanelFeatureState.
package androidx.appcompat.app;

/** A panel: its feature id (a), menu (h) and whether it is open. */
public class E_2 {
    public int a;
    public androidx.appcompat.view.menu.n_2 h;
    public boolean open;
}
