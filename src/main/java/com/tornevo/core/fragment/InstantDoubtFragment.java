// The instant doubt (MediaPickerBinding), opened from My Doubts: a photo of the question is picked and uploaded
// (InstantDoubtsViewModel), and the questions that answer it (askDoubtnut) are listed.
package com.tornevo.core.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.api.DialogBinding;
import app.ui.binding.MediaPickerBinding;
import app.upload.ImageUploadCallback;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answers a question from its photo. */
public class InstantDoubtFragment extends Fragment {
    public MediaPickerBinding binding;
    public final InstantDoubtsViewModel viewModel = new InstantDoubtsViewModel();
    /**
     * The launcher is registered as a field initializer, so it exists before the fragment is
     * created, which the result API requires. GetContent hands ask a Uri, or null when the pick is
     * cancelled.
     */
    private final ActivityResultLauncher<String> pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), this::ask);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.media_picker, container, false);
        binding = new MediaPickerBinding((RelativeLayout) root, root.findViewById(R.id.mp_count), root.findViewById(R.id.mp_frame),
                root.findViewById(R.id.mp_clear), root.findViewById(R.id.mp_header), root.findViewById(R.id.mp_list),
                root.findViewById(R.id.mp_entry), root.findViewById(R.id.mp_text));
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.mEditText.setText("Pick a photo of your question");
        // Tapping the entry opens the picker for any image type.
        binding.entryLayout.setOnClickListener(v -> pickPhoto.launch("image/*"));
        // Clear resets the prompt and replaces the results with a new adapter built from null.
        binding.clearButton.setOnClickListener(v -> show("Pick a photo of your question", null));
        return root;
    }

    /** Uploads the picked photo, then asks for the questions that answer it. */
    void ask(Uri uri) {
        // A cancelled pick gives null and changes nothing on screen.
        if (uri == null) {
            return;
        }
        // The copy goes into the cache directory under the Uri's last path segment.
        // REPLACE_EXISTING overwrites an earlier copy with the same name.
        File photo = new File(requireContext().getCacheDir(), uri.getLastPathSegment());
        // try-with-resources closes the input stream whether or not the copy succeeds.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A failed read shows its message and stops before any upload.
            show("Could not read the photo", null);
            return;
        }
        show("Uploading the photo", null);
        // The upload runs through the view model, and its callback decides the next step: ask with
        // the returned URL, or show the failure message.
        viewModel.uploadImageByApi(photo, new ImageUploadCallback() {
            @Override
            public void onUploaded(String url) {
                // The uploaded photo's URL is sent to askDoubtnut; its answer replaces the
                // "Uploading" state.
                DialogBinding.getInstance().getApi().askDoubtnut(url).enqueue(new Callback<InstantDoubtsResponse>() {
                    @Override
                    public void onResponse(Call<InstantDoubtsResponse> call, Response<InstantDoubtsResponse> response) {
                        // A null body is treated like no data.
                        List<QuestionResponseModel> answers = response.body() == null ? null : response.body().getData();
                        // Three answers show "3 found", while null or an empty list shows "No
                        // answer found".
                        show(answers == null || answers.isEmpty() ? "No answer found" : answers.size() + " found", answers);
                    }

                    @Override
                    public void onFailure(Call<InstantDoubtsResponse> call, Throwable t) {
                        show("Network issue, please check your connection", null);
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                // The upload's own failure message is shown as the state, with no results.
                show(message, null);
            }
        });
    }

    /** Shows the state and the answers (none: an empty list). */
    void show(String state, List<QuestionResponseModel> answers) {
        binding.mEditText.setText(state);
        // A new adapter is set on each call, so the previous results are replaced rather than
        // appended. Each row shows the question's text.
        binding.mRecyclerView.setAdapter(new TextListAdapter<QuestionResponseModel>(answers) {
            @Override
            protected String text(QuestionResponseModel item) {
                return item.getQuestion();
            }
        });
    }
}
