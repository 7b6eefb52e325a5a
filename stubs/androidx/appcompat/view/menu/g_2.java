// Stand-in: the shrunk name of CascadingMenuPopup.CascadingMenuInfo.
package androidx.appcompat.view.menu;

/** A shown menu (b). */
public class g_2 {
    public MenuBuilder b;
}
