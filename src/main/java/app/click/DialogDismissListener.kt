/*
 * Dismisses the owner's dialog on any click; kind 0 and every other value reach the same dismiss
 * call.
 */
package app.click

import android.app.Dialog
import android.view.View

import app.dispatch.ControlsBinding

class DialogDismissListener(
    val owner: ControlsBinding,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner.dialog as Dialog).dismiss()
            else -> (owner.dialog as Dialog).dismiss()
        }
    }
}
