// Stand-in: the shrunk name of HttpClient's WaitingThread (extends the real one).
package s9;

import java.util.Date;
import java.util.concurrent.locks.Condition;

import org.apache.http.impl.conn.tsccm.WaitingThread;

/** A thread waiting for a pooled connection: a its condition, c set once it is aborted. */
public class f_2 extends WaitingThread {
    private volatile boolean aborted;

    public f_2(Condition condition) {
        super(condition, null);
    }

    public Condition getA() {
        return getCondition();
    }

    public boolean getC() {
        return aborted;
    }

    /** Setting it aborts the wait, which then ends in InterruptedException. */
    public void setC(boolean aborted) {
        this.aborted = aborted;
        if (aborted) {
            interrupt();
        }
    }

    /** Waits until woken or the deadline (none when null); false when the deadline passed. */
    public boolean a(Date deadline) throws InterruptedException {
        return await(deadline);
    }
}
