// The attendee thumbnails of a meeting: the active user, the thumbnail order and the selected one (ViewClickDispatcher kind 1 pins a tapped one).
package app.meeting;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** Attendee thumbnails. */
public class MeetingViewController {
    public VideoUnitListener listener;
    public final List<Long> userIds = new ArrayList<>();
    public View selectedView;
    public int selectedPosition = -1;
    public long activeUserId;

    public MeetingViewController(VideoUnitListener listener) {
        this.listener = listener;
    }

    public long getActiveUserId() {
        return activeUserId;
    }
}
