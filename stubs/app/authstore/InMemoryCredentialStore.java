// Stand-in: the invented name of the HTTP client's BasicCredentialsProvider; extends it.
package app.authstore;

import app.auth.CredentialStore;
import org.apache.http.impl.client.BasicCredentialsProvider;

/** Credentials kept in memory. */
public class InMemoryCredentialStore extends BasicCredentialsProvider implements CredentialStore {
}
