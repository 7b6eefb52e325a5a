/*
 * On dismiss, removes saved price keys from the owner's preferences, and which keys depend on
 * kind.
 */
package app.click

import android.content.DialogInterface

// Dismiss listener that clears the stored price selection from the owner's preferences.
class DialogDismissHandler(
    val owner: PaymentFlowHandler,
    val kind: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // Kind 0 also drops COURSE_SELECTED_PRICE_PLAN_MODEL, and every other kind keeps it. Each
        // remove is applied as its own edit.
        when (kind) {
            0 -> {
                owner.preferences.edit().remove("SELECTED_DISCOUNT_MODEL").apply()
                owner.preferences.edit().remove("PRICE_WITHOUT_GST").apply()
                owner.preferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply()
            }
            else -> {
                owner.preferences.edit().remove("SELECTED_DISCOUNT_MODEL").apply()
                owner.preferences.edit().remove("PRICE_WITHOUT_GST").apply()
            }
        }
    }
}
