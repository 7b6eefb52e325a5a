// Stand-in: the social-login SDK's web login handler (the sign-in service is not rebuilt): it records the outcome.
package login;

import android.os.Bundle;
import com.facebook.FacebookException;

/** Ends a web login: keeps the request with the values the dialog gave, or its error. */
public class FacebookLoginHandler {
    public LoginRequest request;
    public Bundle values;
    public FacebookException error;

    public void onDialogComplete(LoginRequest request, Bundle values, FacebookException error) {
        this.request = request;
        this.values = error == null ? values : null;
        this.error = error;
    }
}
