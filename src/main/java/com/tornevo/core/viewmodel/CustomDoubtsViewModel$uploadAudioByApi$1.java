// The answer of a doubt's audio upload (ActionRunnable kind 4 runs it on the main thread).
package com.tornevo.core.viewmodel;

import G9.N;
import app.upload.AudioUploadCallback;
import com.tornevo.core.model.CustomResponse;
import java.io.File;

/** Reads an audio upload's answer: its data is the uploaded file's address. */
public final class CustomDoubtsViewModel$uploadAudioByApi$1 {
    private CustomDoubtsViewModel$uploadAudioByApi$1() {
    }

    public static void upload(N response, CustomDoubtsViewModel viewModel, File file, AudioUploadCallback callback) {
        Object body = response.response.body();
        if (response.a.isSuccessful() && body instanceof CustomResponse && ((CustomResponse) body).getData() != null) {
            viewModel.audioUrl = ((CustomResponse) body).getData().getAsString();
            callback.onUploaded(viewModel.audioUrl);
        } else {
            callback.onFailed("Could not upload " + file.getName() + " (" + response.a.code() + ")");
        }
    }
}
