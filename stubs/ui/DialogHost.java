// Stand-in: the invented name of what a payment dialog is shown from.
package ui;

/** Holds the context a dialog is shown in. */
public interface DialogHost {
    Object getContext();
}
