// Stand-in: the invented name of the HTTP client's logging connection; extends the real managed connection.
package connection;

import org.apache.commons.logging.Log;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.config.MessageConstraints;
import org.apache.http.entity.ContentLengthStrategy;
import org.apache.http.impl.conn.DefaultManagedHttpClientConnection;
import org.apache.http.io.HttpMessageParserFactory;
import org.apache.http.io.HttpMessageWriterFactory;

/** An outgoing connection with its id and logs. */
public class HttpConnection extends DefaultManagedHttpClientConnection {
    /**
     * These logs are only kept, unlike the library's logging connection, which writes headers,
     * wire bytes and closing to them.
     */
    public final Log log;
    public final Log headerLog;
    public final Log wireLog;

    public HttpConnection(String id, Log log, Log headerLog, Log wireLog, ContentLengthStrategy incomingContentStrategy,
            ContentLengthStrategy outgoingContentStrategy, HttpMessageWriterFactory<HttpRequest> writerFactory,
            HttpMessageParserFactory<HttpResponse> parserFactory) {
        super(id, 8 * 1024, 8 * 1024, null, null, MessageConstraints.DEFAULT, incomingContentStrategy,
                outgoingContentStrategy, writerFactory, parserFactory);
        this.log = log;
        this.headerLog = headerLog;
        this.wireLog = wireLog;
    }
}
