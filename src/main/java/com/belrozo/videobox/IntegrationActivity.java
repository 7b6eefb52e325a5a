package com.belrozo.videobox;

import android.app.Activity;
import android.os.Bundle;

import com.belrozo.videobox.util.NotificationMgr;

/** Target of the incoming-call notification: opening it answers the ring, so the call notification goes. */
public class IntegrationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationMgr.cancelNotification(this, NotificationMgr.MEETING_CALL_ID);
        finish();
    }
}
