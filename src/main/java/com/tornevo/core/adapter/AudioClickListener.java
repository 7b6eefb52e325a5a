// A tap on a chat's audio message: the chat plays it.
package com.tornevo.core.adapter;

import android.view.View;
import app.listener.ChatClickListener;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;

/** Hands the message to the chat's listener. */
public class AudioClickListener implements View.OnClickListener {
    private final ChatClickListener listener;
    private final AdapterFolderCourseChatModel message;

    public AudioClickListener(ChatClickListener listener, CustomIncomingMessageViewHolder holder, AdapterFolderCourseChatModel message, int kind) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        listener.playAudio(message);
    }
}
