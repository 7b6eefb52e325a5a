// Stand-in: a shrunk class of static helpers; each member names the library call it plays.
package B4;

import android.widget.TextView;
import android.text.TextUtils;

/** Static helpers. */
public class m_2 {
    /** Sets a request's method. */
    public static void n(B6.h_2 request, String method) {
        request.method = method;
    }

    /** Puts the address into a request's headers. */
    public static void f(java.util.Map<String, String> headers, String url) {
        headers.put("url", url);
    }

    /** Data binding's TextViewBindingAdapter.setText: sets the text only when it differs. */
    public static void C(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /** ConstraintLayout's vertical linkTo with defaults: mask bit 2 leaves out the margin. */
    public static void s(W0.f_2.Anchorable anchorable, W0.g_2.Anchor anchor, float margin, int mask) {
        anchorable.linkTo(anchor, (mask & 2) != 0 ? 0f : margin);
    }
}
