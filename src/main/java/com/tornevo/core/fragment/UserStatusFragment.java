// Checks whether the user's account is blank (CallbackDispatcher kind 23) and hides the content, its active state, when it is; the Profile tab shows it.
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.callback.CallbackDispatcher;
import com.tornevo.core.activity.CustomAppCompatActivity;

/** The account-status check. */
public class UserStatusFragment extends Fragment {
    public Binding binding;
    public SharedPreferences sharedPreferences;
    /**
     * Starts as false.
     */
    public boolean isBlank;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A private preferences file, opened again each time the view is created.
        sharedPreferences = inflater.getContext().getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        binding = new Binding();
        // The content is built in code rather than inflated: a plain layout that holds a single
        // "active" text.
        binding.contentLayout = new RelativeLayout(inflater.getContext());
        TextView active = new TextView(inflater.getContext());
        active.setText("Your account is active");
        binding.contentLayout.addView(active);
        // The wait dialog appears only when the host is a CustomAppCompatActivity. Otherwise the
        // request runs without a dialog.
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).showPleaseWaitDialog();
        }
        DialogBinding.getInstance().getApi().getUserDetails(null).enqueue((retrofit2.Callback) new CallbackDispatcher(this, 23));
        return binding.contentLayout;
    }

    /**
     * Uses the same check as showing the dialog, so in any other host this does nothing.
     */
    public void dismissPleaseWaitDialog() {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    /** The screen's views. */
    public static class Binding {
        public RelativeLayout contentLayout;
    }
}
