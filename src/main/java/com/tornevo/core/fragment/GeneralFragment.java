// The profile's general page: the user's details (CallbackDispatcher kind 22, InfoRowsBinding) and the name edit (TaggedHolder2).
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.dispatch.ViewClickDispatcher;
import app.callback.CallbackDispatcher;
import app.core.support.TaggedHolder2;
import app.ui.binding.InfoRowsBinding;
import app.ui.binding.TextInputFormBinding;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;

/** The profile's general page, shown in the container named by its "container" argument. */
public class GeneralFragment extends Fragment {
    public Binding binding;
    /**
     * The private "agri_coaching" preferences, read by showKept and written by ProfileStore.
     */
    public SharedPreferences sharedPreferences;
    public UserPrefs userPrefs;
    /**
     * The user id sent with the name change in saveName.
     */
    public String userId;
    public boolean aadhaarEnabled = true;
    /**
     * The hosting activity, used as the context for the built views and the progress dialog.
     */
    public Context hostActivity;
    public Context appContext;
    /**
     * The store is an inner class, so it writes through this fragment's preferences and binding.
     */
    public final ProfileStore profileStore = new ProfileStore();
    // The container this page is shown in (argument "container", else its parent's id)
    public int containerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostActivity = requireActivity();
        appContext = hostActivity.getApplicationContext();
        // The application context opens the preferences, so the handle does not hold onto the
        // activity.
        sharedPreferences = appContext.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        userPrefs = UserPrefs.getInstance();
        // The page's views are built in code by Binding rather than inflated from one layout.
        binding = new Binding(hostActivity);
        // The "container" argument wins when present, then the parent's id, then 0. For example,
        // no argument inside a parent with id 42 gives 42.
        containerId = getArguments() != null && getArguments().containsKey("container") ? getArguments().getInt("container") : container != null ? container.getId() : 0;
        // Pulling to refresh and pressing Retry both run the same load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        binding.retryButton.setOnClickListener(v -> load());
        binding.saveNameButton.setOnClickListener(v -> saveName());
        // Edit profile hands its click to ViewClickDispatcher kind 11 with this fragment.
        binding.editButton.setOnClickListener(new ViewClickDispatcher(this, 11));
        // The details are fetched on every view creation.
        load();
        // The refresh layout is the fragment's root, with the whole page inside it.
        return binding.swipeRefreshLayout;
    }

    /** Loads the details (CallbackDispatcher kind 22), then shows those it keeps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        // The kind-22 dispatcher is wrapped, not passed directly, so showKept can run after it.
        retrofit2.Callback details = new CallbackDispatcher(this, 22);
        DialogBinding.getInstance().getApi().getUserDetails(null).enqueue(new retrofit2.Callback() {
            @Override
            public void onResponse(retrofit2.Call call, retrofit2.Response response) {
                // The dispatcher handles the answer first and showKept runs after it. Labels 8,
                // 10, 12 and 14 therefore end with the kept values.
                details.onResponse(call, response);
                showKept();
            }

            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {
                // A failure goes only to the dispatcher; the kept details are not shown.
                details.onFailure(call, t);
            }
        });
    }

    /** The details kept on the device: the state, country, college and batch. */
    void showKept() {
        // The state comes from UserPrefs. Country, college and batch come from the preferences,
        // shown as empty text when missing.
        binding.info.label8.setText(userPrefs.getState());
        binding.info.label10.setText(sharedPreferences.getString("country", ""));
        binding.info.label12.setText(sharedPreferences.getString("collegename", ""));
        binding.info.label14.setText(sharedPreferences.getString("batch", ""));
    }

    /** Sends the edited name; the answer is handled by TaggedHolder2 (dialog, this). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void saveName() {
        // A progress dialog is shown before the request and passed to TaggedHolder2 along with
        // this fragment.
        ProgressDialog dialog = new ProgressDialog(hostActivity);
        dialog.show();
        // The name is read from the field when Save is pressed, not when it was typed.
        DialogBinding.getInstance().getApi().changeName(userId, binding.nameField.getText().toString())
                .enqueue((retrofit2.Callback) new TaggedHolder2(0, dialog, this));
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }

    /** Where the saved name goes. */
    public class ProfileStore {
        public void saveName(String name) {
            // apply writes the name asynchronously, while the on-screen name is updated at once.
            sharedPreferences.edit().putString("name", name).apply();
            binding.nameText.setText(name);
        }
    }

    /** The page's views. */
    public static class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final LinearLayout contentLayout;
        public final RelativeLayout errorLayout;
        public final Button retryButton;
        /**
         * These are aliases into the info rows: name is the title, email the subtitle, phone the
         * value, username and district the first two row values.
         */
        public final TextView nameText, phoneText, emailText, usernameText, districtText, infoOneText, infoTwoText;
        /** The details' rows: name, email and phone on top, a row per detail below (the state, country, college and batch kept: showKept). */
        public final InfoRowsBinding info;
        public final TextView passwordLabel, aadhaarStatusText;
        public final TextInputEditText passwordInput;
        public final LinearLayout aadhaarLayout;
        public final Button aadhaarUploadButton;
        public final EditText nameField;
        public final Button saveNameButton;
        /** The name to save under its bar, its clear mark and its Save (nameField, saveNameButton). */
        public final TextInputFormBinding nameForm;
        /** Opens the profile editor in this page's place (ViewClickDispatcher kind 11). */
        public final Button editButton;

        Binding(Context context) {
            LinearLayout page = new LinearLayout(context);
            // Inside a scroll that leaves the height open, the refresh layout takes the page's
            // measured height. For example, a page measuring 900 px turns the spec into EXACTLY
            // 900.
            swipeRefreshLayout = new SwipeRefreshLayout(context) {
                // In the Profile tab's scroll, which leaves the height open, the page is as tall as its details
                @Override
                public void onMeasure(int widthSpec, int heightSpec) {
                    if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
                        page.measure(widthSpec, heightSpec);
                        heightSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            page.setOrientation(LinearLayout.VERTICAL);
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // The rows are inflated with contentLayout only as the source of layout params. They
            // are added to it further down, after the binding is built.
            View r = LayoutInflater.from(context).inflate(R.layout.info_rows, contentLayout, false);
            info = new InfoRowsBinding((LinearLayout) r, r.findViewById(R.id.info_name), r.findViewById(R.id.info_email), r.findViewById(R.id.info_phone),
                    r.findViewById(R.id.info_row1), r.findViewById(R.id.info_value1), r.findViewById(R.id.info_row2), r.findViewById(R.id.info_value2),
                    r.findViewById(R.id.info_row3), r.findViewById(R.id.info_row4), r.findViewById(R.id.info_row5), r.findViewById(R.id.info_row6),
                    r.findViewById(R.id.info_row7), r.findViewById(R.id.info_row8), r.findViewById(R.id.info_label1), r.findViewById(R.id.info_label2), r.findViewById(R.id.info_label3),
                    r.findViewById(R.id.info_label4), r.findViewById(R.id.info_label5), r.findViewById(R.id.info_label6), r.findViewById(R.id.info_label7),
                    r.findViewById(R.id.info_label8), r.findViewById(R.id.info_label9), r.findViewById(R.id.info_label10), r.findViewById(R.id.info_label11),
                    r.findViewById(R.id.info_label12), r.findViewById(R.id.info_label13), r.findViewById(R.id.info_label14));
            nameText = info.titleText;
            emailText = info.subtitleText;
            phoneText = info.valueText;
            usernameText = info.row1Value;
            districtText = info.row2Value;
            infoOneText = info.label4;
            infoTwoText = info.label6;
            contentLayout.addView(r);
            // The text helper creates each label and adds it to its parent in one step, so call
            // order sets on-screen order.
            passwordLabel = text(context, contentLayout);
            passwordLabel.setText("Password");
            passwordInput = new TextInputEditText(context);
            // The class and variation flags are OR-ed together, so the field masks what is typed.
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            contentLayout.addView(passwordInput);
            aadhaarLayout = new LinearLayout(context);
            aadhaarStatusText = text(context, aadhaarLayout);
            aadhaarUploadButton = new Button(context);
            aadhaarUploadButton.setText("Upload Aadhaar");
            aadhaarLayout.addView(aadhaarUploadButton);
            contentLayout.addView(aadhaarLayout);
            // The name form is inflated unattached, bound with its "Your name" bar, and added
            // after the password and Aadhaar rows.
            View form = android.view.LayoutInflater.from(context).inflate(R.layout.name_form, contentLayout, false);
            nameForm = new TextInputFormBinding((LinearLayout) form, form.findViewById(R.id.name_label), form.findViewById(R.id.name_input), form.findViewById(R.id.name_save),
                    form.findViewById(R.id.name_icon), Bars.bar(form, R.id.name_bar, "Your name"), form.findViewById(R.id.name_clear));
            nameField = nameForm.titleEditText;
            saveNameButton = nameForm.button;
            // The clear mark only empties the name field; nothing is saved or sent.
            nameForm.crossImageView.setOnClickListener(v -> nameField.setText(""));
            contentLayout.addView(form);
            editButton = new Button(context);
            editButton.setText("Edit profile");
            contentLayout.addView(editButton);
            errorLayout = new RelativeLayout(context);
            // The error panel starts hidden below the content; Retry inside it runs load again.
            errorLayout.setVisibility(View.GONE);
            retryButton = new Button(context);
            retryButton.setText("Retry");
            errorLayout.addView(retryButton);
            page.addView(contentLayout);
            page.addView(errorLayout);
            // The refresh layout gets a single child, the vertical page holding the content and
            // then the error panel.
            swipeRefreshLayout.addView(page);
        }

        /**
         * Creates a plain TextView, appends it to the given parent and returns it for setting
         * text.
         */
        private static TextView text(Context context, ViewGroup parent) {
            TextView view = new TextView(context);
            parent.addView(view);
            return view;
        }
    }
}
