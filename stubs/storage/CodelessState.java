// Stand-in: the social SDK's codeless-events state.
package storage;

import com.tornevo.core.utils.SessionManager;

/** Whether codeless events started, and their session. */
public final class CodelessState {
    public static SessionManager instance;
    public static boolean started;

    private CodelessState() {
    }
}
