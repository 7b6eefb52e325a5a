// Stand-in: the shrunk name of HttpClient's SystemDefaultDnsResolver (extends the real one).
package app.network;

import org.apache.http.impl.conn.SystemDefaultDnsResolver;

/** Resolves host names through the system resolver. */
public class j_2 extends SystemDefaultDnsResolver {
}
