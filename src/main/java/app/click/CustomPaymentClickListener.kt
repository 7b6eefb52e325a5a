/*
 * Handles a tap in a payment bottom sheet by closing the sheet and starting one of two flows on
 * CustomPaymentViewModel for the same CustomOrderModel. The kind value picks the flow: 0 and 2
 * call createQRCode, while 1 and any other value call initiatePayment. Before either call, an
 * order whose isTestPassSelected is exactly "1" has the host's preferences passed to O.w with the
 * TESTPASS_SUBSCRIPTION_LIST key. The CustomPaymentListener goes to the view model unchanged.
 */
package app.click

import android.view.View
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.listener.CustomPaymentListener

/**
 * All fields are fixed at construction, and kind is read on every click, so one instance always
 * runs the same branch.
 */
class CustomPaymentClickListener(
    val orderModel: CustomOrderModel,
    val host: PaymentFlowHandler,
    val dialog: BottomSheetDialog,
    val viewModel: CustomPaymentViewModel,
    val customPaymentListener: CustomPaymentListener,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Takes the dialog first and no kind, and always builds a listener with kind 1, the
     * initiatePayment flow that closes the sheet before the test-pass check.
     */
    constructor(
        dialog: BottomSheetDialog,
        orderModel: CustomOrderModel,
        host: PaymentFlowHandler,
        viewModel: CustomPaymentViewModel,
        listener: CustomPaymentListener,
    ) : this(orderModel, host, dialog, viewModel, listener, kind = 1)

    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val orderModel = orderModel
                val host = host
                val dialog = dialog
                val viewModel = viewModel
                val customPaymentListener = customPaymentListener
                var order = orderModel
                // Only the exact string "1" triggers the preferences call; null, "0" or "true"
                // skip it.
                if (order.isTestPassSelected != null) {
                    var testPassSelected =
                        order.isTestPassSelected
                    if (testPassSelected.equals("1")) {
                        androidx.datastore.preferences.protobuf.O.w(host.preferences, "TESTPASS_SUBSCRIPTION_LIST")
                    }
                }
                // Here the sheet closes after the preferences step, while branch 1 closes it
                // first; in every branch both steps finish before the view model call.
                dialog.dismiss()
                viewModel.createQRCode(customPaymentListener, order)
            }
            1 -> {
                val dialog = dialog
                val orderModel = orderModel
                val host = host
                val viewModel = viewModel
                val customPaymentListener = customPaymentListener
                dialog.dismiss()
                var order = orderModel
                if (order.isTestPassSelected != null &&
                    order.isTestPassSelected.equals("1"))
                {
                    androidx.datastore.preferences.protobuf.O.w(host.preferences, "TESTPASS_SUBSCRIPTION_LIST")
                }
                // Runs for every kind-1 click, whether or not the test-pass step ran.
                viewModel.initiatePayment(customPaymentListener, order)
            }
            2 -> {
                val orderModel = orderModel
                val host = host
                val dialog = dialog
                val viewModel = viewModel
                val customPaymentListener = customPaymentListener
                var order = orderModel
                if (order.isTestPassSelected != null) {
                    var testPassSelected =
                        order.isTestPassSelected
                    if (testPassSelected.equals("1")) {
                        androidx.datastore.preferences.protobuf.O.w(host.preferences, "TESTPASS_SUBSCRIPTION_LIST")
                    }
                }
                dialog.dismiss()
                viewModel.createQRCode(customPaymentListener, order)
            }
            else -> {
                val orderModel = orderModel
                val host = host
                val dialog = dialog
                val viewModel = viewModel
                val customPaymentListener = customPaymentListener
                var order = orderModel
                if (order.isTestPassSelected != null &&
                    order.isTestPassSelected.equals("1"))
                {
                    androidx.datastore.preferences.protobuf.O.w(host.preferences, "TESTPASS_SUBSCRIPTION_LIST")
                }
                dialog.dismiss()
                // Same steps as branch 1 except the dialog closes after the preferences call;
                // reached by kind values such as 3 or -1.
                viewModel.initiatePayment(customPaymentListener, order)
            }
        }
    }
}
