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
import androidx.lifecycle.MutableLiveData;
import app.click.ClickHandler;
import app.dialogs.DialogFragmentHolder;
import app.dispatch.ViewClickDispatcher;
import app.profile.ProfileFragment;
import app.dialog.AttachmentBinding;
import com.tornevo.core.utils.UserPrefs;

/** Shows the state; the general page below refreshes it through refreshReference. */
public class AccountFragment extends ProfileFragment {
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
        Button settings = AppUtils.button(inflater.getContext(), "Settings", new ViewClickDispatcher(this, 2));
        page.addView(settings);
        FrameLayout general = new FrameLayout(inflater.getContext());
        general.setId(View.generateViewId());
        page.addView(general);
        refreshReference = new MutableLiveData<>(this);
        getChildFragmentManager().beginTransaction().replace(general.getId(), new GeneralFragment()).commitNow();
        return page;
    }

    /** The Settings button: the settings dialog, whose button closes it and opens the settings (ClickHandler kind 0) and whose Close closes it (ViewClickDispatcher kind 3). */
    @Override
    public void onActionClicked() {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.addView(AppUtils.button(requireContext(), "Open settings", new ClickHandler(0, dialog, new AttachmentBinding(requireContext()))));
        buttons.addView(AppUtils.button(requireContext(), "Close", new ViewClickDispatcher(new DialogFragmentHolder(dialog), 3)));
        dialog.setContentView(buttons);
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
