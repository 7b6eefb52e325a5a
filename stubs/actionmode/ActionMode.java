// Stand-in: the invented name of AppCompat's ActionMode; extends it.
package actionmode;

/** A contextual action mode. */
public abstract class ActionMode extends androidx.appcompat.view.ActionMode {
}
