/*
 * Forwards a dialog button press to a MyMeetingActivity static handler, together with the stored
 * SDK event handler, the dialog and the button id that Android supplied.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.content.DialogInterface;

import us.zoom.sdk.InMeetingEventHandler;

public final class InMeetingDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final InMeetingEventHandler handler;

    public InMeetingDialogClickListener(InMeetingEventHandler inMeetingEventHandler, int i10) {
        this.caseIndex = i10;
        this.handler = inMeetingEventHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.caseIndex) {
            case 0:
                MyMeetingActivity.onHandlerDialogConfirm(this.handler, dialogInterface, i10);
                return;
            // Only index 0 confirms; every other value, not just 1, takes the cancel path.
            default:
                MyMeetingActivity.onHandlerDialogCancel(this.handler, dialogInterface, i10);
                return;
        }
    }
}
