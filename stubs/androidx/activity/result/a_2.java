// Stand-in: the shrunk name of an activity result (ActivityResult is final): its code and data.
package androidx.activity.result;

import android.content.Intent;

/** An activity's result. */
public class a_2 {
    public final int resultCode;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
