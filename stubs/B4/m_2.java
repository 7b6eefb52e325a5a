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
}
