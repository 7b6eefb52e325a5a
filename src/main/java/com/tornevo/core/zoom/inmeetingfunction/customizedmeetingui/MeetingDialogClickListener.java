/*
 * Dispatches a dialog button press to one of three MyMeetingActivity handlers, passing the owning
 * activity, the dialog and the button id that Android reports.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.content.DialogInterface;

public final class MeetingDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final MyMeetingActivity activity;

    public MeetingDialogClickListener(MyMeetingActivity myMeetingActivity, int i10) {
        this.caseIndex = i10;
        this.activity = myMeetingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        // caseIndex selects which dialog handler of the activity runs
        switch (this.caseIndex) {
            case 0:
                MyMeetingActivity.handleDialogConfirm(this.activity, dialogInterface, i10);
                return;
            case 1:
                MyMeetingActivity.handleDialogCancel(this.activity, dialogInterface, i10);
                return;
            // Every index other than 0 and 1, such as 2, reaches the neutral handler; caseIndex is
            // final, so it is fixed for each instance.
            default:
                MyMeetingActivity.handleDialogNeutral(this.activity, dialogInterface, i10);
                return;
        }
    }
}
