/*
 * Keeps a chat screen's views together: a relative-layout root, a message input, a message list
 * and a nested OverlayBinding. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import app.overlay.OverlayBinding;

public final class ChatBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MessageInput messageInput;
    public final MessagesList messagesList;
    public final OverlayBinding contentBinding;

    /**
     * The MessageInput parameter is named textViewItem and the OverlayBinding contentLayout; they
     * are stored in messageInput and contentBinding. Nothing here is null-checked.
     */
    public ChatBinding(RelativeLayout root, MessageInput textViewItem, MessagesList messagesList, OverlayBinding contentLayout) {
        this.root = root;
        this.messageInput = textViewItem;
        this.messagesList = messagesList;
        this.contentBinding = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
