// What a Play Billing purchase tells the screen that started it.
package app.payment;

/** Shows billing messages and the purchase outcome. */
public interface PaymentCallback {
    void playBillingMessage(String message);

    void playBillingPaymentStatus(boolean success, String message);
}
