// The doubt form (UploadFormBinding) below its bar (FrameContainerBinding), opened from My Doubts: the asker, the exam, the doubt and a voice note to attach,
// whose upload (CustomDoubtsViewModel) comes before the doubt is sent. A sent doubt waits for approval in the realtime
// database ("doubts/<user id>"), where My Doubts lists it.
package com.tornevo.core.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.UploadFormBinding;
import app.upload.AudioUploadCallback;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.model.ContentModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks a doubt. */
public class AskDoubtFragment extends Fragment {
    public UploadFormBinding binding;
    /** The form's bar above the slot that holds it. */
    public FrameContainerBinding screen;
    public final CustomDoubtsViewModel viewModel = new CustomDoubtsViewModel();
    /**
     * Filled in the same order as the spinner's titles, so a spinner position is also an index
     * into this list; post depends on that match.
     */
    public final List<ContentModel> exams = new ArrayList<>();
    // The voice note picked, if any
    public File audio;
    /**
     * The launcher is registered while the fragment is being constructed, as the Activity Result
     * API requires registration before the fragment starts; GetContent hands attach the picked
     * Uri, or null when the picker is cancelled.
     */
    private final ActivityResultLauncher<String> pickAudio = registerForActivityResult(new ActivityResultContracts.GetContent(), this::attach);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameContainerBinding3 panel = Bars.panel(inflater.getContext(), "Ask a doubt");
        screen = new FrameContainerBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        // Inflated against the screen's slot for its layout parameters but not attached, because
        // the scroll view wraps it first.
        View root = inflater.inflate(R.layout.upload_form, screen.container, false);
        // The form scrolls: it is taller than the room its screen leaves it
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(root);
        screen.container.addView(scroll);
        binding = new UploadFormBinding((RelativeLayout) root, root.findViewById(R.id.uf_name_row), root.findViewById(R.id.uf_name),
                root.findViewById(R.id.uf_email_row), root.findViewById(R.id.uf_email), root.findViewById(R.id.uf_phone_row),
                root.findViewById(R.id.uf_image), root.findViewById(R.id.uf_phone), root.findViewById(R.id.uf_address_row),
                root.findViewById(R.id.uf_address), root.findViewById(R.id.uf_city_row), root.findViewById(R.id.uf_city),
                root.findViewById(R.id.uf_zip), root.findViewById(R.id.uf_notes), root.findViewById(R.id.uf_submit_row),
                root.findViewById(R.id.uf_progress), root.findViewById(R.id.uf_submit), root.findViewById(R.id.uf_spinner_row),
                root.findViewById(R.id.uf_spinner));
        UserPrefs user = UserPrefs.getInstance();
        binding.nameInput.setText(user.getName());
        binding.emailInput.setText(user.getEmail());
        binding.phoneInput.setText(user.getPhone());
        // The attach button opens the picker limited to audio types, and its label forwards taps
        // through performClick, so both behave alike.
        binding.imageView.setOnClickListener(v -> pickAudio.launch("audio/*"));
        root.findViewById(R.id.uf_image_label).setOnClickListener(v -> binding.imageView.performClick());
        binding.submitButton.setOnClickListener(v -> send());
        // Each exam in the answer goes into exams and its title into titles at the same position;
        // a missing body or data leaves the spinner empty.
        DialogBinding.getInstance().getApi().getDoubtExams("0").enqueue(new Callback<DoubtExamResponseModel>() {
            @Override
            public void onResponse(Call<DoubtExamResponseModel> call, Response<DoubtExamResponseModel> response) {
                List<String> titles = new ArrayList<>();
                for (ContentModel exam : response.body() == null || response.body().getData() == null ? new ArrayList<ContentModel>() : response.body().getData()) {
                    exams.add(exam);
                    titles.add(exam.getTitle());
                }
                binding.spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, titles));
            }

            @Override
            public void onFailure(Call<DoubtExamResponseModel> call, Throwable t) {
            }
        });
        return screen.root;
    }

    /** Keeps a copy of the picked voice note, marking the attach button. */
    void attach(Uri uri) {
        // A cancelled pick changes nothing, so an earlier voice note stays attached.
        if (uri == null) {
            return;
        }
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            // Each pick gets a new cache file named from the current milliseconds, such as
            // doubt-<millis>.mp3; the try block closes the input stream.
            audio = new File(requireContext().getCacheDir(), "doubt-" + System.currentTimeMillis() + ".mp3");
            Files.copy(in, audio.toPath(), StandardCopyOption.REPLACE_EXISTING);
            binding.imageView.setBackgroundColor(0xFF1B7F3B);
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Could not read the voice note", Toast.LENGTH_SHORT).show();
        }
    }

    /** Uploads the voice note, if any, then sends the doubt. */
    void send() {
        // The text is trimmed first, so a doubt of only spaces counts as empty; the field shows an
        // error and nothing is sent or uploaded.
        if (binding.notesInput.getText().toString().trim().isEmpty()) {
            binding.notesInput.setError("Write your doubt");
            return;
        }
        // Runs before either path, so the progress shows and submit stays disabled until failed
        // re-enables it or the screen closes.
        busy(true);
        if (audio == null) {
            post(null);
            return;
        }
        // The voice note is uploaded before the doubt is posted, and its URL goes into the post;
        // an upload failure re-enables the form with its message.
        viewModel.uploadAudioByApi(audio, new AudioUploadCallback() {
            @Override
            public void onUploaded(String url) {
                post(url);
            }

            @Override
            public void onFailed(String message) {
                failed(message);
            }
        });
    }

    private void post(String audioUrl) {
        String text = binding.notesInput.getText().toString().trim();
        String userId = UserPrefs.getInstance().getUserId();
        // The position is -1 when nothing is selected, for example when no exams loaded; any
        // position outside exams sends a null exam id. With three exams, position 2 sends
        // exams.get(2).getId().
        int exam = binding.spinner.getSelectedItemPosition();
        DialogBinding.getInstance().getApi().addDoubt(text, exam < 0 || exam >= exams.size() ? null : exams.get(exam).getId(), userId,
                binding.nameInput.getText().toString(), null, null, null, null, audioUrl, null).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // An unsuccessful status, or a missing body or data, counts as a failure and
                // re-enables the form.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    failed("Could not send the doubt");
                    return;
                }
                // The new doubt's id is read from the data object's "id" field and keys its entry
                // under doubts/<user id>, where it starts with approvalFlag 0.
                String id = response.body().getData().getAsJsonObject().get("id").getAsString();
                FirebaseDatabase.getInstance().getReference("doubts/" + userId).child(id).setValue(Map.of("question", text, "approvalFlag", 0));
                Toast.makeText(requireContext(), "Your doubt is sent", Toast.LENGTH_SHORT).show();
                // On success the form is left busy because this pops the screen off the back
                // stack.
                getParentFragmentManager().popBackStack();
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                failed("Could not send the doubt");
            }
        });
    }

    private void failed(String message) {
        busy(false);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress and disables submit together, so a second tap cannot send the doubt twice
     * while a request runs.
     */
    private void busy(boolean busy) {
        binding.progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.submitButton.setEnabled(!busy);
    }
}
