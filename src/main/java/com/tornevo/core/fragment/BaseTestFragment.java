// A course's tests (argument "courseId") under their bar and count (FrameTextBinding2); a password-protected test asks for its password first (EditBarBinding; MultiActionClickListener kind 4 or 5).
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.click.MultiActionClickListener;
import app.ui.binding.EditBarBinding;
import app.ui.binding.FrameTextBinding2;
import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A button per test; passwordKind() is the MultiActionClickListener kind of the password dialog's start button. */
public abstract class BaseTestFragment extends Fragment {
    public LinearLayout list;
    /** The screen: its bar, the line that counts the tests (titleText) and the slot of their buttons. */
    public FrameTextBinding2 page;
    /** The password prompt last opened. */
    public EditBarBinding passwordForm;

    protected abstract int passwordKind();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.text_frame, container, false);
        page = new FrameTextBinding2(root.findViewById(R.id.text_frame_slot), (LinearLayout) root, root.findViewById(R.id.text_frame_title), Bars.bar(root, R.id.text_frame_bar, "Tests"));
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        page.frameLayout.addView(list);
        String userId = UserPrefs.getInstance().getUserId();
        DialogBinding.getInstance().getApi().getTestTitlesByCourse(0, Integer.parseInt(requireArguments().getString("courseId")),
                userId == null ? 0 : Integer.parseInt(userId), null).enqueue(new Callback<TestTitleResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                if (response.body() == null || response.body().getData() == null || getContext() == null) {
                    return;
                }
                page.titleText.setText(response.body().getData().size() + " tests");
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
        return root;
    }

    /** The password dialog (EditBarBinding): its field is the password view of DialogBinding; its action row holds Start. */
    public void askPassword(TestTitleModel test) {
        Dialog dialog = new Dialog(requireContext());
        View root = getLayoutInflater().inflate(R.layout.edit_bar, null, false);
        passwordForm = new EditBarBinding((LinearLayout) root, root.findViewById(R.id.edit_bar_input), root.findViewById(R.id.edit_bar_progress), root.findViewById(R.id.edit_bar_actions));
        DialogBinding binding = DialogBinding.getInstance();
        binding.passwordEdit = passwordForm.inputText;
        root.findViewById(R.id.edit_bar_start).setOnClickListener(new MultiActionClickListener(binding, test, dialog, this, passwordKind()));
        dialog.setContentView(passwordForm.getRoot());
        dialog.show();
    }

    /** Opens the test: an OMR test at its instructions, any other at its questions. */
    public void startTest(TestTitleModel test) {
        Class<?> screen = "omr".equals(test.getType()) ? TestOmrInstructionsActivity.class : TestActivity.class;
        startActivity(new Intent(getContext(), screen).putExtra("paperUrl", test.getPaperUrl()).putExtra("testTitleId", Integer.parseInt(test.getId())));
    }
}
