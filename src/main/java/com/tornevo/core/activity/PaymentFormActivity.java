// The payment form: the order the checkout set on CustomPaymentViewModel, paid through the gateway.
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;
import app.listener.CustomPaymentListener;
import app.ui.binding.FormInputBinding;
import com.tornevo.core.R;
import com.razorpay.Checkout;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import org.json.JSONException;
import org.json.JSONObject;

/** Shows the order and its price above the buyer's details and the store order's address; Pay creates the gateway order and opens the gateway's checkout. */
public class PaymentFormActivity extends CustomAppCompatActivity implements CustomPaymentListener {
    public final CustomPaymentViewModel viewModel = new CustomPaymentViewModel();
    public FormInputBinding form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomOrderModel order = CustomPaymentViewModel.currentOrderModel;
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.payment_form, null);
        form = new FormInputBinding(root, root.findViewById(R.id.pay_name), root.findViewById(R.id.pay_name_icon), root.findViewById(R.id.pay_email),
                root.findViewById(R.id.pay_email_icon), root.findViewById(R.id.pay_phone), root.findViewById(R.id.pay_phone_icon), root.findViewById(R.id.pay_address),
                root.findViewById(R.id.pay_note), root.findViewById(R.id.pay_note_icon), root.findViewById(R.id.pay_state), root.findViewById(R.id.pay_state_icon),
                root.findViewById(R.id.pay_submit), Bars.bar(root, R.id.pay_bar, order.title + " " + AppUtils.formatPrice(order.amount)), root.findViewById(R.id.pay_back));
        UserPrefs user = UserPrefs.getInstance();
        form.emailInput.setText(user.getEmail());
        form.phoneInput.setText(user.getPhone());
        StoreOrderModel store = CustomPaymentViewModel.currentStoreOrderModel;
        String state = store != null && store.state != null ? store.state : user.getState();
        if (store != null) {
            form.addressInput.setText(store.address);
            form.noteInput.setText(store.landmark);
        }
        if (state != null) {
            form.categorySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[] {state}));
        }
        form.submitButton.setOnClickListener(v -> viewModel.initiatePayment(this, order));
        form.backIcon.setOnClickListener(v -> finish());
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
