// Stand-in: the social-login SDK's start-activity delegate.
package login;

import android.app.Activity;
import android.content.Intent;

/** Starts the login activity for a result from its host. */
public interface ActivityStarter {
    Activity getHostActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
