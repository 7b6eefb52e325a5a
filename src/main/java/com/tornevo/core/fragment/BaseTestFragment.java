// A course's tests (argument "courseId"); a password-protected test asks for its password first (MultiActionClickListener kind 4 or 5).
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.click.MultiActionClickListener;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A button per test; passwordKind() is the MultiActionClickListener kind of the password dialog's start button. */
public abstract class BaseTestFragment extends Fragment {
    public LinearLayout list;

    protected abstract int passwordKind();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        String userId = UserPrefs.getInstance().getUserId();
        DialogBinding.getInstance().getApi().getTestTitlesByCourse(0, Integer.parseInt(requireArguments().getString("courseId")),
                userId == null ? 0 : Integer.parseInt(userId), null).enqueue(new Callback<TestTitleResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                if (response.body() == null || response.body().getData() == null || getContext() == null) {
                    return;
                }
                for (TestTitleModel test : response.body().getData()) {
                    Button button = new Button(getContext());
                    button.setText(test.getTitle());
                    button.setOnClickListener(v -> {
                        if (AppUtils.isEmpty(test.getPassword())) {
                            startTest(test);
                        } else {
                            askPassword(test);
                        }
                    });
                    list.addView(button);
                }
            }

            @Override
            public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
            }
        });
        return list;
    }

    /** The password dialog: its field is the password view of DialogBinding. */
    public void askPassword(TestTitleModel test) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText password = new EditText(requireContext());
        password.setHint("Password");
        Button start = new Button(requireContext());
        start.setText("Start");
        DialogBinding binding = DialogBinding.getInstance();
        binding.passwordEdit = password;
        start.setOnClickListener(new MultiActionClickListener(binding, test, dialog, this, passwordKind()));
        root.addView(password);
        root.addView(start);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Opens the test: an OMR test at its instructions, any other at its questions. */
    public void startTest(TestTitleModel test) {
        Class<?> screen = "omr".equals(test.getType()) ? TestOmrInstructionsActivity.class : TestActivity.class;
        startActivity(new Intent(getContext(), screen).putExtra("paperUrl", test.getPaperUrl()).putExtra("testTitleId", Integer.parseInt(test.getId())));
    }
}
