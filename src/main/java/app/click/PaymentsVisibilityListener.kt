/*
 * Reveals the form's iconRow on click by setting it to View.VISIBLE; both kind branches do the
 * same, and nothing here hides it again, so repeated clicks leave it visible.
 */
package app.click

import android.view.View
import app.ui.binding.DetailFormBinding

class PaymentsVisibilityListener(
    val paymentsBinding: DetailFormBinding,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val paymentsBinding = paymentsBinding
                paymentsBinding.iconRow.visibility = View.VISIBLE
            }
            else -> {
                val paymentsBinding = paymentsBinding
                paymentsBinding.iconRow.visibility = View.VISIBLE
            }
        }
    }
}
