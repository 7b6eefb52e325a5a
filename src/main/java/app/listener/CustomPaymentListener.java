// What a checkout is told about its payment step.
package app.listener;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MyPurchaseModel;

/** Told the created order to pay at the gateway, the QR order to scan, or the error. */
public interface CustomPaymentListener {
    void onOrderCreated(CustomOrderModel order, MyPurchaseModel created);

    void onQRCodeCreated(MyPurchaseModel order);

    void onPaymentError(String message);
}
