/*
 * Lets one listener class serve six meeting toolbar views. Each instance keeps the activity and a
 * fixed index, and a click calls the matching static handler on MyMeetingActivity with that
 * activity and the clicked view.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.view.View;

public final class MeetingViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MyMeetingActivity activity;

    public MeetingViewClickListener(MyMeetingActivity myMeetingActivity, int i10) {
        this.caseIndex = i10;
        this.activity = myMeetingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MyMeetingActivity.onLeaveButtonClick(this.activity, view);
                return;
            case 1:
                MyMeetingActivity.onVideoViewClick(this.activity, view);
                return;
            case 2:
                MyMeetingActivity.onShareViewClick(this.activity, view);
                return;
            case 3:
                MyMeetingActivity.onChatButtonClick(this.activity, view);
                return;
            case 4:
                MyMeetingActivity.onParticipantsButtonClick(this.activity, view);
                return;
            // Any index outside 0 to 4, such as 5 or -1, ends up calling the more-button handler.
            default:
                MyMeetingActivity.onMoreButtonClick(this.activity, view);
                return;
        }
    }
}
