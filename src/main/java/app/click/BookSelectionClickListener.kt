/*
 * Closes a bottom sheet and hands every model, the form binding and both listeners to the host's
 * startTestPassPurchase in one call. The kinds differ only in the final boolean: kind 0 passes
 * false and any other value passes true. storeOrderModel is the one nullable input and is
 * forwarded as is, so a null store order reaches the host unchanged.
 */
package app.click

import app.listener.PaymentDiscountListener
import app.listener.CustomPaymentListener
import android.view.View
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.DetailFormBinding

/**
 * Holds every argument for the purchase call so the click handler needs nothing else; kind is the
 * only field that changes what a click does.
 */
class BookSelectionClickListener(
    val dialog: BottomSheetDialog,
    val host: PaymentFlowHandler,
    val viewModel: CustomPaymentViewModel,
    val orderModel: CustomOrderModel,
    val storeOrderModel: StoreOrderModel?,
    val paymentDetailsModel: PaymentDetailsModel,
    val dialogPaymentModel: DialogPaymentModel,
    val paymentsBinding: DetailFormBinding,
    val discountListener: PaymentDiscountListener,
    val customPaymentListener: CustomPaymentListener,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val dialog = dialog
                val host = host
                val viewModel = viewModel
                val orderModel = orderModel
                val paymentDetailsModel = paymentDetailsModel
                val dialogPaymentModel = dialogPaymentModel
                val paymentsBinding = paymentsBinding
                val discountListener = discountListener
                val customPaymentListener = customPaymentListener
                // The sheet is dismissed before startTestPassPurchase, so it is already closing
                // when the host's purchase flow starts.
                dialog.dismiss()
                host.startTestPassPurchase(viewModel, orderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, paymentsBinding, discountListener, customPaymentListener, false)
            }
            else -> {
                val dialog = dialog
                val host = host
                val viewModel = viewModel
                val orderModel = orderModel
                val paymentDetailsModel = paymentDetailsModel
                val dialogPaymentModel = dialogPaymentModel
                val paymentsBinding = paymentsBinding
                val discountListener = discountListener
                val customPaymentListener = customPaymentListener
                dialog.dismiss()
                // Any kind other than 0, for example 1 or 5, lands here and passes true as the
                // last argument.
                host.startTestPassPurchase(viewModel, orderModel, storeOrderModel, paymentDetailsModel, dialogPaymentModel, paymentsBinding, discountListener, customPaymentListener, true)
            }
        }
    }
}
