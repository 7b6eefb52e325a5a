// Binds a list row to its click callback.
package app.binders;

/** A row's binder: the callback its clicks go to. */
public class ViewHolderBinder {
    public Object callback;
}
