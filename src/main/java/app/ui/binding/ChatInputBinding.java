/*
 * Holds a chat screen's views: a chatkit MessageInput and MessagesList, a RecordButton and
 * RecordView for recording, a GifImageView, and a nested OverlayBinding. The constructor only
 * stores what it is given, in an order unrelated to the parameter list. getRoot returns the
 * RelativeLayout that contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;

import app.overlay.OverlayBinding;

public final class ChatInputBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MessageInput messageInput;
    public final MessagesList messagesList;
    public final RecordButton recordButton;
    public final RecordView recordView;
    public final GifImageView gifView;
    /**
     * This is another binding object rather than a View; its views are reached through its own
     * fields.
     */
    public final OverlayBinding input;

    public ChatInputBinding(RelativeLayout root, MessageInput messageInput, MessagesList messagesList,
            RecordButton recordButton, RecordView recordView, GifImageView gifView, OverlayBinding input) {
        this.gifView = gifView;
        this.root = root;
        this.messageInput = messageInput;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.input = input;
        this.messagesList = messagesList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
