// A screen that reloads its content when pulled to refresh (app.dispatch4.TaggedHolder's default refresh).
package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import com.tornevo.core.utils.AppUtils;

/** Reloads its content. */
public abstract class RefreshableFragment extends Fragment {
    public abstract void reload();

    /** The same reload under the name app.screens.MultiHandler calls. */
    public void refreshData() {
        reload();
    }

    /** Signs out when the server no longer knows the session. */
    public void logout() {
        AppUtils.logout(requireActivity());
    }
}
