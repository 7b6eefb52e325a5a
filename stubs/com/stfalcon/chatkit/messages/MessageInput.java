// Stand-in: the chat kit's message input, a plain layout.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A view of the right kind for the layouts and casts. */
public class MessageInput extends RelativeLayout {
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
