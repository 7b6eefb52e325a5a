// Stand-in: the invented name of a window's layout information (the window-manager library's).
package app.layout;

/** A window layout. */
public class LayoutInfo {
}
