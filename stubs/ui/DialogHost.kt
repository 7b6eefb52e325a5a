// Stand-in: the invented name of what a payment dialog is shown from.
package ui

/** Holds the context a dialog is shown in. */
interface DialogHost {
    val context: Any?
}
