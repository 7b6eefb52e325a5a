// The interested-payment dialog: the user leaves a phone number and is sent a payment link (MultiActionClickListener kind 0).
package app.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.api.DialogBinding;
import app.click.MultiActionClickListener;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.utils.UserPrefs;
import ui.DialogHost;

/** Shows the dialog from a screen's context; the call's answer is shown from the same context. */
public class AttachmentBinding implements DialogHost {
    /**
     * The screen's context, used to build every view and the dialog and handed back through
     * getContext.
     */
    public final Context context;
    /**
     * The shared user prefs; the saved phone number pre-fills the field so the user can just
     * confirm it.
     */
    public final UserPrefs userPrefs = UserPrefs.getInstance();
    public final SharedPreferences preferences;
    public String referCredits;

    public AttachmentBinding(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
    }

    @Override
    public Object getContext() {
        return context;
    }

    /**
     * Builds the layout in code, stacking the title, the phone field and the submit button
     * vertically in that order.
     */
    public void show(InterestedPaymentModel model) {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("Get a payment link for " + model.getItemName());
        EditText phone = new EditText(context);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setText(userPrefs.getPhone());
        Button submit = new Button(context);
        submit.setText("Submit");
        root.addView(title);
        root.addView(phone);
        root.addView(submit);
        // The shared DialogBinding is given this phone field before any tap, so the click handler
        // can read the typed number from it.
        DialogBinding binding = DialogBinding.getInstance();
        binding.phoneEdit = phone;
        // Kind 0 picks the interested-payment action; the listener receives the binding, the
        // model, this host and the dialog.
        submit.setOnClickListener(new MultiActionClickListener(binding, model, this, dialog, 0));
        // The content is set before show so the dialog opens already filled.
        dialog.setContentView(root);
        dialog.show();
    }
}
