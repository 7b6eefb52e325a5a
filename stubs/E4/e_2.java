// Stand-in: a shrunk class of the social SDK's view-hierarchy helpers: the text a view shows.
package E4;

import android.view.View;
import android.widget.TextView;

/** j: a text view's text, else "". */
public final class e_2 {
    private e_2() {
    }

    public static String j(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
