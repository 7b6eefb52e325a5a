// Stand-in: the chat voice player widget (not served): a plain view a row can be tapped on.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.widget.LinearLayout;

/** A voice message's player row. */
public class VoicePlayerView extends LinearLayout {
    public VoicePlayerView(Context context) {
        super(context);
    }
}
