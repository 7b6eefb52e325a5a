// The meeting SDK's voicemail entry.
package com.belrozo.videobox.sip.server;

/** A voicemail. */
public class CmmSIPVoiceMailItem {
    public String id;
}
