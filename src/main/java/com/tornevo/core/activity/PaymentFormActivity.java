// The payment form: the order the checkout set on CustomPaymentViewModel, paid through the gateway.
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import app.listener.CustomPaymentListener;
import com.razorpay.Checkout;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import org.json.JSONException;
import org.json.JSONObject;

/** Shows the order and its price; Pay creates the gateway order and opens the gateway's checkout. */
public class PaymentFormActivity extends CustomAppCompatActivity implements CustomPaymentListener {
    public final CustomPaymentViewModel viewModel = new CustomPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomOrderModel order = CustomPaymentViewModel.currentOrderModel;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView summary = new TextView(this);
        summary.setText(order.title + " " + AppUtils.formatPrice(order.amount));
        Button pay = AppUtils.button(this, "Pay", v -> viewModel.initiatePayment(this, order));
        root.addView(summary);
        root.addView(pay);
        setContentView(root);
    }

    @Override
    public void onOrderCreated(CustomOrderModel order, MyPurchaseModel created) {
        openCheckout(this, order, created);
    }

    @Override
    public void onQRCodeCreated(MyPurchaseModel order) {
    }

    @Override
    public void onPaymentError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the gateway's checkout for the created order (amount in paise). */
    public static void openCheckout(Activity activity, CustomOrderModel order, MyPurchaseModel created) {
        UserPrefs user = UserPrefs.getInstance();
        try {
            JSONObject options = new JSONObject();
            options.put("key", AppUtils.getString(2132018501));
            options.put("name", order.title);
            options.put("order_id", created.getId());
            options.put("currency", "INR");
            options.put("amount", Math.round(Double.parseDouble(created.getAmount()) * 100));
            options.put("prefill.email", user.getEmail());
            options.put("prefill.contact", user.getPhone());
            new Checkout().open(activity, options);
        } catch (JSONException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
