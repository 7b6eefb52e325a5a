// What the checkout is told when a coupon is applied to its item.
package app.payment;

import com.tornevo.core.model.DiscountModel;

/** Told the discounted price, or why the coupon was refused. */
public interface PaymentDiscountListener {
    void onDiscountApplied(DiscountModel discount);

    void onDiscountError(String message);
}
