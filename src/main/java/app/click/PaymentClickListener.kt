/*
 * Handles taps on the payment sheet's priceRow by reading the coupon code from
 * DetailFormBinding.storeCodeInput. It then either prompts for a code or asks
 * CustomPaymentViewModel.applyDiscount to apply it to the DialogPaymentModel item, passing
 * PaymentDiscountListener along for the reply. PaymentFlowHandler creates it with mode 0 in
 * startPurchase and mode 1 in startTestPassPurchase, and it lends its context for the prompt.
 */
package app.click

import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.protobuf.O
import app.listener.PaymentDiscountListener
import app.ui.binding.DetailFormBinding
import com.tornevo.core.R
import com.tornevo.core.adapter.AdapterUtils
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel

class PaymentClickListener(
    val paymentsBinding: DetailFormBinding,
    val flowHandler: PaymentFlowHandler,
    val customPaymentViewModel: CustomPaymentViewModel,
    val paymentDiscountListener: PaymentDiscountListener,
    val dialogPaymentModel: DialogPaymentModel,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both modes apply the entered coupon code the same way
        when (mode) {
            0 -> {
                val couponCode: EditText = paymentsBinding.storeCodeInput
                // When O.h returns 0 for the code field, no request is made and the
                // enter_coupon_code string is shown through the handler's context instead.
                if (O.h(couponCode) == 0) {
                    AdapterUtils.showMessage(
                        flowHandler.context,
                        R.string.enter_coupon_code,
                        flowHandler.context,
                        0
                    )
                } else {
                    // The request carries the typed text, an empty second field, the item type key
                    // converted to a string and the item id of dialogPaymentModel.
                    customPaymentViewModel.applyDiscount(
                        paymentDiscountListener,
                        DiscountRequestModel(
                            couponCode.getText().toString(),
                            "",
                            dialogPaymentModel.getItemType().getKey().toString(),
                            dialogPaymentModel.getItemId()
                        )
                    )
                }
            }

            else -> {
                val couponCode: EditText = paymentsBinding.storeCodeInput
                // This is the same check and request as mode 0, so a change to one branch must be
                // repeated here to keep both sheets behaving alike.
                if (O.h(couponCode) == 0) {
                    AdapterUtils.showMessage(
                        flowHandler.context,
                        R.string.enter_coupon_code,
                        flowHandler.context,
                        0
                    )
                } else {
                    customPaymentViewModel.applyDiscount(
                        paymentDiscountListener,
                        DiscountRequestModel(
                            couponCode.getText().toString(),
                            "",
                            dialogPaymentModel.getItemType().getKey().toString(),
                            dialogPaymentModel.getItemId()
                        )
                    )
                }
            }
        }
    }
}
