/*
 * The checkout's Play-billing row: starts the Play purchase through the host's playBillingHelper
 * (onCancel) and then closes the bottom sheet; both kind branches run the same steps, so every
 * kind value behaves alike.
 */
package app.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener2(
    val host: PaymentFlowHandler,
    val dialog: BottomSheetDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val host = host
                val dialog = dialog
                // onCancel runs while the sheet is still showing, before dismiss.
                host.playBillingHelper.onCancel()
                dialog.dismiss()
            }
            else -> {
                val host = host
                val dialog = dialog
                host.playBillingHelper.onCancel()
                dialog.dismiss()
            }
        }
    }
}
