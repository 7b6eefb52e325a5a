// Stand-in: the shrunk name of the HTTP client's BasicRequestLine; extends it.
package org.apache.http.message;

import org.apache.http.ProtocolVersion;

/** A request line; B is its URI. */
public class m_2 extends BasicRequestLine {
    public final String B;

    public m_2(String method, String uri, ProtocolVersion version) {
        super(method, uri, version);
        this.B = uri;
    }
}
