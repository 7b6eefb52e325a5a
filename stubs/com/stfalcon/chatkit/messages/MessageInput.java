// Stand-in: the chat kit's message input, a plain layout: a text box and a Send button that hands its text to the input listener.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

/** A text box with its Send button; a text the listener takes is cleared from the box. */
public class MessageInput extends RelativeLayout {
    private final EditText input;
    private InputListener listener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        Button send = new Button(context);
        send.setId(generateViewId());
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (listener != null && input.length() > 0 && listener.onSubmit(input.getText())) {
                input.setText("");
            }
        });
        LayoutParams end = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        end.addRule(ALIGN_PARENT_END);
        addView(send, end);
        LayoutParams rest = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rest.addRule(START_OF, send.getId());
        addView(input, rest);
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    /** Hears the text sent; true when it is taken. */
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }
}
