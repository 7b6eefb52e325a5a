// Stand-in: the one-time-code input, a plain frame around one number field.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A view of the right kind for the layouts and casts, whose field takes the code. */
public class OtpTextView extends FrameLayout {
    private final EditText field;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setHint("Code");
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The code typed. */
    public String getOTP() {
        return field.getText().toString();
    }
}
