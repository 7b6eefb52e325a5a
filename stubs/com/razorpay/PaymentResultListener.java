// Stand-in: the payment gateway's result callback, which the screen that opens its checkout implements.
package com.razorpay;

/** The gateway's answer to a checkout. */
public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String message);
}
