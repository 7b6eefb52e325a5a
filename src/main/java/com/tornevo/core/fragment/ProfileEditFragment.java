/*
 * Shows an Edit profile form filled in with the email and phone from UserPrefs, and sends both to
 * updateProfile when the save button is tapped. save() shows a progress dialog first and hands it
 * with this fragment to MultiHolder kind 0, which gets the server's answer. Preferences wraps the
 * private "profile" SharedPreferences; it is made in onAttach, so it exists before the view is
 * built and before logout() clears it and finishes the host activity. Binding just pairs the two
 * inputs the form reads.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.api.DialogBinding;
import app.attachment.AttachmentBinding;
import app.dispatch5.MultiHolder;
import app.ui.binding.ProfileFormBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;
import java.util.HashMap;

/** Edits two profile values; the result of saving them is handled by app.dispatch5.MultiHolder. */
public class ProfileEditFragment extends Fragment {
    /**
     * Given by the creator through the constructor.
     */
    public int containerId;
    public Preferences preferences;
    public Binding binding;
    public ProfileFormBinding form;

    public ProfileEditFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so preferences is set by the time the form or
        // logout() can be used.
        preferences = new Preferences(context.getSharedPreferences("profile", Context.MODE_PRIVATE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.profile_edit, container, false);
        // The arguments are matched by position; the secondary input is passed third and is later
        // read back as mobileEditText.
        form = new ProfileFormBinding((android.widget.LinearLayout) root, root.findViewById(R.id.profile_edit_list), root.findViewById(R.id.secondary_input),
                new AttachmentBinding(root.findViewById(R.id.profile_edit_review)), root.findViewById(R.id.profile_edit_label), root.findViewById(R.id.profile_edit_header),
                root.findViewById(R.id.profile_save_button), root.findViewById(R.id.profile_edit_info), Bars.bar(root, R.id.profile_edit_bar, "Edit profile"));
        // The primary input is looked up inside the header layout, not the root.
        binding = new Binding(form.headerLayout.findViewById(R.id.primary_input), form.mobileEditText);
        // Both inputs start with the values from UserPrefs, not the "profile" preferences.
        binding.primaryInput.setText(UserPrefs.getInstance().getEmail());
        binding.secondaryInput.setText(UserPrefs.getInstance().getPhone());
        form.button.setOnClickListener(v -> save());
        return root;
    }

    /** Sends the email and phone typed in; the answer is handled by MultiHolder (dialog, this). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void save() {
        // The dialog is shown before the request and handed to MultiHolder with the answer.
        ProgressDialog dialog = new ProgressDialog(requireActivity());
        dialog.show();
        HashMap<String, String> options = new HashMap<>();
        // Values are sent exactly as typed, with no trimming or checks; an empty input sends an
        // empty string.
        options.put("email", binding.primaryInput.getText().toString());
        options.put("phone", binding.secondaryInput.getText().toString());
        // The raw cast lets MultiHolder, with kind 0, the dialog and this fragment, stand as the
        // request's callback.
        DialogBinding.getInstance().getApi().updateProfile(options).enqueue((retrofit2.Callback) new MultiHolder(0, dialog, this));
    }

    /** Ends the signed-in session: forgets the saved values and closes the screen. */
    public void logout() {
        // Clears every key in the "profile" preferences, not just the two values; apply() writes
        // in the background, and the activity is finished right after.
        preferences.prefs.edit().clear().apply();
        requireActivity().finish();
    }

    /** The two inputs. */
    public static class Binding {
        /**
         * The email field, looked up in the form's header.
         */
        public final EditText primaryInput;
        /**
         * The phone field.
         */
        public final EditText secondaryInput;

        Binding(EditText primaryInput, EditText secondaryInput) {
            this.primaryInput = primaryInput;
            this.secondaryInput = secondaryInput;
        }
    }

    /** Where the two values are kept. */
    public static class Preferences {
        /**
         * Package-private, so logout() can clear it directly.
         */
        final SharedPreferences prefs;

        Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void savePrimaryValue(String value) {
            // Stored under the key "primary"; apply() writes in the background.
            prefs.edit().putString("primary", value).apply();
        }

        public void saveSecondaryValue(String value) {
            // Stored under the key "secondary".
            prefs.edit().putString("secondary", value).apply();
        }
    }
}
