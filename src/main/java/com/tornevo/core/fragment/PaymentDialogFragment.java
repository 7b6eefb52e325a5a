// A dialog offering to pay on the app's payment page (ClickHandler kind 24).
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import app.click.ClickHandler;

/** Its button leaves for the payment page. */
public class PaymentDialogFragment extends DialogFragment {
    public Context hostContext;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        hostContext = requireContext();
        Dialog dialog = new Dialog(hostContext);
        Button pay = AppUtils.button(hostContext, "Pay on the website", new ClickHandler(24, dialog, this));
        dialog.setContentView(pay);
        return dialog;
    }
}
