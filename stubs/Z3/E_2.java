// Stand-in: the shrunk name of HttpClient's WaitingThreadAborter, whose fields the pool request reads.
package Z3;

import org.apache.http.impl.conn.tsccm.WaitingThread;

/** Aborts a wait for a pooled connection: z is set once aborted, A is the thread waiting, if any. */
public final class E_2 {
    public volatile boolean z;
    public volatile WaitingThread A;
}
