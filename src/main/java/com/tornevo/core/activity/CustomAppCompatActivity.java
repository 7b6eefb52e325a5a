// An activity that can show a "please wait" dialog while work runs.
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/** Shows and dismisses the wait dialog. */
public class CustomAppCompatActivity extends AppCompatActivity {
    public ProgressDialog pleaseWaitDialog;

    public void showPleaseWaitDialog() {
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage("Please wait...");
            pleaseWaitDialog.setCancelable(false);
        }
        pleaseWaitDialog.show();
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** A store order's row: shows where it goes. */
    public static void handleOrderClick(CustomAppCompatActivity activity, com.tornevo.core.model.StoreOrderModel order, View view) {
        Toast.makeText(activity, "Deliver to " + order.address + ", " + order.city + " " + order.pincode, Toast.LENGTH_SHORT).show();
    }

    /** A dialog's close button. */
    public static void handleDismissClick(CustomAppCompatActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
