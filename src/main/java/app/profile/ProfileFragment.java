// The profile page whose action button (ViewClickDispatcher kind 2) opens the profile editor.
package app.profile;

import androidx.fragment.app.Fragment;
import com.tornevo.core.fragment.ProfileEditFragment;

/** The user's profile. */
public class ProfileFragment extends Fragment {
    /** Opens the profile editor in this page's place. */
    public void onActionClicked() {
        int container = ((android.view.View) requireView().getParent()).getId();
        getParentFragmentManager().beginTransaction().replace(container, new ProfileEditFragment(container)).addToBackStack("UpdateProfile").commit();
    }
}
