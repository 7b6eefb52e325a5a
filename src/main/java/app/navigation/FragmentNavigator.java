// Opens a fragment over the host activity's content, on the back stack.
package app.navigation;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment navigation. */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    public static void navigate(Context context, FragmentManager manager, Fragment fragment, String tag) {
        manager.beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
    }
}
