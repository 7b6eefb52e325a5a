// An activity that can show a "please wait" dialog while work runs.
package com.tornevo.core.activity;

import android.app.ProgressDialog;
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
}
