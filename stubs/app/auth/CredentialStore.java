// Stand-in: the invented name of the HTTP client's CredentialsProvider.
package app.auth;

import org.apache.http.client.CredentialsProvider;

/** Credentials by authentication scope. */
public interface CredentialStore extends CredentialsProvider {
}
