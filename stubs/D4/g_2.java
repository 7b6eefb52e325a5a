// Stand-in: the shrunk name of the social SDK's codeless view matcher (it attaches nothing: no events are sent).
package D4;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** A matcher for one activity's views; d finds the views along a path of class names. */
public class g_2 {
    public final View rootView;
    public final String activityName;

    public g_2(View rootView, Handler handler, HashSet<String> listenerSet, String activityName) {
        this.rootView = rootView;
        this.activityName = activityName;
    }

    /** The views under view whose classes follow path from level on (index and name are the caller's). */
    public static List<Match> d(View view, List<String> path, int level, int index, String name) {
        List<Match> found = new ArrayList<>();
        if (view == null || level >= path.size() || !view.getClass().getSimpleName().equals(path.get(level))) {
            return found;
        }
        if (level == path.size() - 1) {
            found.add(new Match(view));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(d(group.getChildAt(i), path, level + 1, i, group.getChildAt(i).getClass().getSimpleName()));
            }
        }
        return found;
    }

    /** A matched view (a). */
    public static class Match {
        private final View view;

        Match(View view) {
            this.view = view;
        }

        public View a() {
            return view;
        }
    }
}
