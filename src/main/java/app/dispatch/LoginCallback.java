/*
 * Receives the outcome of a login: an error, a result or a cancellation.
 */
package app.dispatch;

import app.core.support.TaggedHolder2;

import com.facebook.FacebookException;

public interface LoginCallback {
    void onError(FacebookException error);

    void onSuccess(TaggedHolder2 result);

    void onCancel();
}
