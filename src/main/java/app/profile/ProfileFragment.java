// The profile page whose action button (ViewClickDispatcher kind 2) runs the page's action.
package app.profile;

import androidx.fragment.app.Fragment;

/** The user's profile. */
public abstract class ProfileFragment extends Fragment {
    /** The page's action. */
    public abstract void onActionClicked();
}
