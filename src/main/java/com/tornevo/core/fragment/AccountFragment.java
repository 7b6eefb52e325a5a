// The profile tab: the user's state above the general page.
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import app.click.ClickHandler;
import app.dialog.AttachmentBinding;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FramePanelBinding;
import app.ui.binding.ProfileHeaderBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;

/** Shows the state in its header; the general page below refreshes it through refreshReference. */
public class AccountFragment extends Fragment {
    public static MutableLiveData<AccountFragment> refreshReference;
    public Binding binding;
    /** The tab's bar above the general page's slot, and its header. */
    public FramePanelBinding panel;
    public ProfileHeaderBinding header;
    public UserPrefs userPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userPrefs = UserPrefs.getInstance();
        binding = new Binding();
        FrameContainerBinding3 bar = Bars.panel(inflater.getContext(), "Profile");
        panel = new FramePanelBinding(bar.rootView, Bars.slot(bar), bar.includedBar);
        LinearLayout page = panel.root;
        header = ProfileHeaderBinding.bind(inflater.inflate(R.layout.profile_header, page, false));
        page.addView(header.getRoot(), 1);
        binding.stateText = header.titleText;
        Button settings = AppUtils.button(inflater.getContext(), "Settings", v -> showSettingsDialog());
        page.addView(settings, 2);
        FrameLayout general = panel.frameLayout;
        refreshReference = new MutableLiveData<>(this);
        getChildFragmentManager().beginTransaction().replace(general.getId(), new GeneralFragment()).commitNow();
        return page;
    }

    /** The settings dialog: its button closes it and opens the settings (ClickHandler kind 0). */
    void showSettingsDialog() {
        Dialog dialog = new Dialog(requireContext());
        Button open = AppUtils.button(requireContext(), "Open settings", new ClickHandler(0, dialog, new AttachmentBinding(requireContext())));
        dialog.setContentView(open);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        refreshReference = null;
        super.onDestroyView();
    }

    /** The tab's views. */
    public static class Binding {
        public TextView stateText;
    }
}
