// The payment flow's name for the checkout's coupon listener.
package app.listener;

/** Same as app.payment.PaymentDiscountListener. */
public interface PaymentDiscountListener extends app.payment.PaymentDiscountListener {
}
