// The payment form (button_panel): the order the checkout set on CustomPaymentViewModel, where it is delivered, paid through the gateway.
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.widget.Toast;
import app.api.DialogBinding;
import app.click.ClickHandler;
import app.listener.CustomPaymentListener;
import app.support2.TaggedHolder;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.FormInputBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.razorpay.Checkout;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import org.json.JSONException;
import org.json.JSONObject;

/** Shows the order and its price, and for an order with a book the buyer's delivery details; Pay creates the gateway order and opens the gateway's checkout. */
public class PaymentFormActivity extends CustomAppCompatActivity implements CustomPaymentListener {
    /**
     * One per screen; the Pay button and saveAddress both go through it, while the order and
     * payment details it reads are static on CustomPaymentViewModel.
     */
    public final CustomPaymentViewModel viewModel = new CustomPaymentViewModel();
    /** The delivery details, asked when the checkout's payment details say a book is selected. */
    public FormInputBinding delivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the static field when the screen is created, so the checkout must have set it
        // before starting this activity; the title line dereferences it at once.
        CustomOrderModel order = CustomPaymentViewModel.currentOrderModel;
        View root = getLayoutInflater().inflate(R.layout.button_panel, null, false);
        ButtonPanelBinding panel = new ButtonPanelBinding((RelativeLayout) root, root.findViewById(R.id.panel_button), TaggedHolder.bind(root.findViewById(R.id.panel_toolbar)));
        ((Toolbar) panel.contentBinding.getRoot()).setTitle(order.title + " " + AppUtils.formatPrice(order.amount));
        // Each tap starts a payment for the same order, handing over this activity, which
        // implements CustomPaymentListener: onOrderCreated opens the checkout and onPaymentError
        // shows a toast.
        panel.actionButton.setOnClickListener(v -> viewModel.initiatePayment(this, order));
        // The null check must come first, since the details may not be set; only the exact string
        // "1" shows the form, so "0", null or any other value leaves delivery null.
        if (CustomPaymentViewModel.paymentDetailsModel != null && "1".equals(CustomPaymentViewModel.paymentDetailsModel.isBookSelected)) {
            delivery = deliveryForm(root.findViewById(R.id.panel_delivery));
        }
        setContentView(root);
    }

    /** The buyer's details (from the user's) and where the order goes; Save address keeps them. */
    private FormInputBinding deliveryForm(LinearLayout root) {
        // Made visible here because this is the only path that fills the delivery panel.
        root.setVisibility(View.VISIBLE);
        FormInputBinding form = new FormInputBinding(root, root.findViewById(R.id.delivery_name), root.findViewById(R.id.delivery_name_icon), root.findViewById(R.id.delivery_email),
                root.findViewById(R.id.delivery_email_icon), root.findViewById(R.id.delivery_phone), root.findViewById(R.id.delivery_phone_icon), root.findViewById(R.id.delivery_address),
                root.findViewById(R.id.delivery_pincode), root.findViewById(R.id.delivery_pincode_icon), root.findViewById(R.id.delivery_category), root.findViewById(R.id.delivery_category_icon),
                root.findViewById(R.id.delivery_submit), Bars.bar(root, R.id.delivery_bar, "Delivery details"), root.findViewById(R.id.delivery_back));
        // Name, email and phone are prefilled from the stored user; address and pincode are left
        // for the buyer to type.
        UserPrefs user = UserPrefs.getInstance();
        form.nameInput.setText(user.getName());
        form.emailInput.setText(user.getEmail());
        form.phoneInput.setText(user.getPhone());
        // Back finishes the whole activity, leaving the payment screen as well as the form.
        form.backIcon.setOnClickListener(v -> finish());
        form.submitButton.setOnClickListener(v -> saveAddress(form));
        return form;
    }

    /** Saves the address; the saved one (with its pincode's city and state) is the checkout's store order, whose row tells where it goes. */
    private void saveAddress(FormInputBinding form) {
        // The body carries the five fields as strings; the pincode is read from noteInput, the
        // binding's field for the delivery_pincode view.
        JsonObject body = new JsonObject();
        body.addProperty("name", form.nameInput.getText().toString());
        body.addProperty("email", form.emailInput.getText().toString());
        body.addProperty("phone", form.phoneInput.getText().toString());
        body.addProperty("address", form.addressInput.getText().toString());
        body.addProperty("pincode", form.noteInput.getText().toString());
        // On success the response data becomes the store order, kept on the view model and named
        // in the delivery_order row; a failure goes to onPaymentError and shows as a toast.
        CustomPaymentViewModel.call(DialogBinding.getInstance().getApi().savePaymentAddress(body), r -> {
            StoreOrderModel store = new Gson().fromJson(r.getData(), StoreOrderModel.class);
            viewModel.setCurrentStoreOrderModel(store);
            TextView row = form.root.findViewById(R.id.delivery_order);
            // An order titled "Physics Book" going to a store whose city is Pune reads "Physics
            // Book to Pune".
            row.setText(CustomPaymentViewModel.currentOrderModel.title + " to " + store.city);
            row.setVisibility(View.VISIBLE);
            row.setOnClickListener(new ClickHandler(4, this, store));
        }, this::onPaymentError);
    }

    @Override
    public void onOrderCreated(CustomOrderModel order, MyPurchaseModel created) {
        // Runs once the payment started from the Pay button has produced a gateway order; the
        // created purchase supplies the id and amount the checkout needs.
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
            options.put("key", AppUtils.getString(R.string.payment_gateway_key));
            options.put("name", order.title);
            // Ties the checkout to the order already created, so the payment is made against it.
            options.put("order_id", created.getId());
            options.put("currency", "INR");
            // The created amount must be a decimal string in rupees; the gateway takes paise, so
            // "499.5" becomes 49950, and rounding keeps binary-fraction error from dropping a
            // paisa.
            options.put("amount", Math.round(Double.parseDouble(created.getAmount()) * 100));
            options.put("prefill.email", user.getEmail());
            options.put("prefill.contact", user.getPhone());
            // Opens the gateway's screen over the given activity, with the options built above.
            new Checkout().open(activity, options);
        } catch (JSONException e) {
            // Only a failure to build the options lands here, shown as a toast with its message.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
