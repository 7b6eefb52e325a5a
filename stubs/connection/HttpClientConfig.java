// Stand-in: the invented name of the HTTP client's connection-factory defaults; holds the real ones.
package connection;

import java.util.concurrent.atomic.AtomicLong;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ContentLengthStrategy;
import org.apache.http.impl.conn.DefaultHttpResponseParserFactory;
import org.apache.http.impl.entity.LaxContentLengthStrategy;
import org.apache.http.impl.entity.StrictContentLengthStrategy;
import org.apache.http.impl.io.DefaultHttpRequestWriterFactory;
import org.apache.http.io.HttpMessageParserFactory;
import org.apache.http.io.HttpMessageWriterFactory;

/** The logs, length strategies, writer and parser that new connections get. */
public final class HttpClientConfig {
    public static final HttpClientConfig INSTANCE = new HttpClientConfig();
    // Numbers the connections, across all factories
    public static final AtomicLong COUNTER = new AtomicLong();
    public final Log log = LogFactory.getLog("org.apache.http.impl.conn.DefaultManagedHttpClientConnection");
    public final Log headerLog = LogFactory.getLog("org.apache.http.headers");
    public final Log wireLog = LogFactory.getLog("org.apache.http.wire");
    /**
     * These four are fixed here, whereas Apache's ManagedHttpClientConnectionFactory takes them
     * through its constructor and falls back to these same defaults only where it is given null.
     */
    public final ContentLengthStrategy incomingContentStrategy = LaxContentLengthStrategy.INSTANCE;
    public final ContentLengthStrategy outgoingContentStrategy = StrictContentLengthStrategy.INSTANCE;
    public final HttpMessageWriterFactory<HttpRequest> writerFactory = DefaultHttpRequestWriterFactory.INSTANCE;
    public final HttpMessageParserFactory<HttpResponse> parserFactory = DefaultHttpResponseParserFactory.INSTANCE;
}
