// Stand-in: the social-login SDK's exception (the sign-in service is not rebuilt).
package com.facebook;

/** A failure in the social-login SDK. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
