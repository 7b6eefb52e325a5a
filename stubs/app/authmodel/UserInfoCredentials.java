// Stand-in: the invented name of the HTTP client's UsernamePasswordCredentials; extends it.
package app.authmodel;

import org.apache.http.auth.UsernamePasswordCredentials;

/** A user name and password given as "user:password". */
public class UserInfoCredentials extends UsernamePasswordCredentials {
    public UserInfoCredentials(String userInfo) {
        super(userInfo);
    }
}
