// Stand-in: the shrunk name of the social-login SDK's start-activity delegate (fragment form).
package X4;

import android.app.Activity;
import android.content.Intent;

/** Starts the login activity from a fragment. */
public interface B_2 {
    Activity m();

    void startActivityForResult(Intent intent, int requestCode);
}
