// The profile tab: the user's state and account status above the general page.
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
import com.tornevo.core.utils.UserPrefs;

/** Shows the state; the general page below refreshes it through refreshReference. */
public class AccountFragment extends Fragment {
    public static MutableLiveData<AccountFragment> refreshReference;
    public Binding binding;
    public UserPrefs userPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userPrefs = UserPrefs.getInstance();
        binding = new Binding();
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        binding.stateText = new TextView(inflater.getContext());
        page.addView(binding.stateText);
        Button settings = AppUtils.button(inflater.getContext(), "Settings", v -> showSettingsDialog());
        page.addView(settings);
        FrameLayout general = new FrameLayout(inflater.getContext());
        general.setId(View.generateViewId());
        page.addView(general);
        refreshReference = new MutableLiveData<>(this);
        getChildFragmentManager().beginTransaction().replace(general.getId(), new GeneralFragment()).commitNow();
        FrameLayout status = new FrameLayout(inflater.getContext());
        status.setId(View.generateViewId());
        page.addView(status);
        getChildFragmentManager().beginTransaction().replace(status.getId(), new UserStatusFragment()).commitNow();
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
