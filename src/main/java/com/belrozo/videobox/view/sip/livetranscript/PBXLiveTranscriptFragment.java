// The meeting SDK's live-transcript screen.
package com.belrozo.videobox.view.sip.livetranscript;

import java.util.List;

/** Shows a call's transcript sections. */
public class PBXLiveTranscriptFragment extends androidx.fragment.app.Fragment {
    public List<?> sections;

    public static void t5(String callId, List<?> sections, PBXLiveTranscriptFragment fragment) {
        fragment.sections = sections;
    }
}
