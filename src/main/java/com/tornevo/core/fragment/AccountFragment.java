// The profile tab: the user's state and account status above the general page.
package com.tornevo.core.fragment;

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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import app.click.ClickHandler;
import app.dialogs.DialogFragmentHolder;
import app.dispatch.ViewClickDispatcher;
import app.profile.ProfileFragment;
import app.click.MultiClickListener;
import app.ui.binding.ButtonBinding;
import app.ui.binding.CardImageViewBinding;
import com.tornevo.core.R;
import app.dialog.AttachmentBinding;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FramePanelBinding;
import app.ui.binding.FramePanelBinding2;
import app.ui.binding.ProfileHeaderBinding;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;

/** Shows the state in its header; the general page below refreshes it through refreshReference. */
public class AccountFragment extends ProfileFragment {
    public static MutableLiveData<AccountFragment> refreshReference;
    public Binding binding;
    /** The tab's bar above the general page's slot, and its header. */
    public FramePanelBinding panel;
    public ProfileHeaderBinding header;
    /** The account status's bar above its slot (UserStatusFragment). */
    public FramePanelBinding2 statusPanel;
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
        page.addView(settingsTile(inflater, page), 2);
        FrameLayout general = panel.frameLayout;
        refreshReference = new MutableLiveData<>(this);
        getChildFragmentManager().beginTransaction().replace(general.getId(), new GeneralFragment()).commitNow();
        FrameContainerBinding3 statusBar = Bars.panel(inflater.getContext(), "Account status");
        statusPanel = new FramePanelBinding2(statusBar.rootView, Bars.slot(statusBar), statusBar.includedBar);
        page.addView(statusPanel.root);
        getChildFragmentManager().beginTransaction().replace(statusPanel.frameLayout.getId(), new UserStatusFragment()).commitNow();
        // The pages scroll as one: together they are taller than the tab
        NestedScrollView scroll = new NestedScrollView(inflater.getContext());
        scroll.addView(page);
        return scroll;
    }

    /** The Settings tile (image_tile) runs the profile's action (ViewClickDispatcher kind 2); a tap on its label is the card's (MultiClickListener kind 18). */
    private View settingsTile(LayoutInflater inflater, ViewGroup page) {
        View root = inflater.inflate(R.layout.image_tile, page, false);
        CardImageViewBinding tile = new CardImageViewBinding((CardView) root, root.findViewById(R.id.tile_image), root.findViewById(R.id.tile_card), root.findViewById(R.id.tile_label), 0);
        tile.label.setText("Settings");
        tile.cardRoot.setOnClickListener(new ViewClickDispatcher(this, 2));
        tile.label.setOnClickListener(new MultiClickListener(tile, 18));
        return root;
    }

    /** The settings dialog (button_row): its button closes it and opens the settings (ClickHandler kind 0), and its Close closes it (ViewClickDispatcher kind 3). */
    @Override
    public void onActionClicked() {
        Dialog dialog = new Dialog(requireContext());
        ButtonBinding open = ButtonBinding.bindButton(getLayoutInflater().inflate(R.layout.button_row, null, false));
        ((Button) open.actionButton).setText("Open settings");
        open.actionButton.setOnClickListener(new ClickHandler(0, dialog, new AttachmentBinding(requireContext())));
        ((LinearLayout) open.getRoot()).addView(AppUtils.button(requireContext(), "Close", new ViewClickDispatcher(new DialogFragmentHolder(dialog), 3)));
        dialog.setContentView(open.getRoot());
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
