// The meeting SDK's voicemail cover view.
package com.belrozo.videobox.view.sip.coverview;

import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem;
import us.zoom.proguard.xl1;

/** Shows one voicemail. */
public class PBXVoicemailListCoverView {
    public CmmSIPVoiceMailItem item;

    public static void m(CmmSIPVoiceMailItem item, PBXVoicemailListCoverView view, xl1 instance) {
        view.item = item;
    }
}
