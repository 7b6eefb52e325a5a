// Asks a doubt with a recorded audio: uploadAudioByApi asks for an upload link, whose answer
// AudioLinkUpload reads on the main thread (ActionRunnable kind 4).
package com.tornevo.core.viewmodel;

import android.os.Handler;
import android.os.Looper;
import app.api.DialogBinding;
import app.dispatch2.ActionRunnable;
import app.upload.AudioUploadCallback;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import java.io.File;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A doubt being asked. */
public class CustomDoubtsViewModel {
    // The address of the last uploaded audio
    public String audioUrl;

    /** Uploads the audio; the callback hears its address. */
    public void uploadAudioByApi(File file, AudioUploadCallback callback) {
        DialogBinding.getInstance().getApi().generatePresignedUrl(new S3GenerationModel(file.getName(), "audio/mpeg")).enqueue(new Callback<S3GenerationResponce>() {
            @Override
            public void onResponse(Call<S3GenerationResponce> call, Response<S3GenerationResponce> response) {
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(new G9.N(response), CustomDoubtsViewModel.this, file, callback, 4));
            }

            @Override
            public void onFailure(Call<S3GenerationResponce> call, Throwable t) {
                callback.onFailed("Network issue, please check your connection");
            }
        });
    }
}
