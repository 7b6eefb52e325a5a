package app.click

import com.tornevo.core.model.DialogPaymentModel
import kotlin.jvm.internal.Lambda

// Matches payment entries that have the same item type and item id as [model].
class PurchaseMatcher(
    val model: DialogPaymentModel,
    val kind: Int,
) : Lambda<Boolean>(1), (Any?) -> Boolean {
    /**
     * The candidate must be a DialogPaymentModel, or the cast throws ClassCastException. Only
     * itemType and itemId are compared.
     */
    override fun invoke(candidate: Any?): Boolean {
        val item = candidate as DialogPaymentModel
        return item.itemType == model.itemType && item.itemId == model.itemId
    }
}
