/*
 * Routes a click on an alert dialog's view to one of three static handlers, chosen by an index
 * fixed at construction. Each button gets its own instance, which holds the dialog that button
 * belongs to.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.app.AlertDialog;
import android.view.View;

import us.zoom.zapp.misc.BasicModeUIMgr;

public final class AlertDialogButtonClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AlertDialog dialog;

    public AlertDialogButtonClickListener(AlertDialog alertDialog, int i10) {
        this.caseIndex = i10;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MyMeetingActivity.onAlertDialogConfirmClick(this.dialog, view);
                return;
            case 1:
                MyMeetingActivity.onAlertDialogCancelClick(this.dialog, view);
                return;
            default:
                // Any index other than 0 or 1, such as 2 or -1, lands here.
                BasicModeUIMgr.b(this.dialog, view);
                return;
        }
    }
}
