// The answer to a doubt's audio upload link (ActionRunnable kind 4 runs it on the main thread): the audio is put to the
// link, and its address is the callback's.
package com.tornevo.core.viewmodel;

import G9.N;
import app.upload.AudioUploadCallback;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.utils.Uploads;
import java.io.File;

/** Uploads the audio to the link in the answer. */
public final class CustomDoubtsViewModel$uploadAudioByApi$1 {
    private CustomDoubtsViewModel$uploadAudioByApi$1() {
    }

    public static void upload(N response, CustomDoubtsViewModel viewModel, File file, AudioUploadCallback callback) {
        Object body = response.response.body();
        if (!response.a.isSuccessful() || !(body instanceof S3GenerationResponce)) {
            callback.onFailed("Could not upload " + file.getName() + " (" + response.a.code() + ")");
            return;
        }
        S3GenerationResponce link = (S3GenerationResponce) body;
        Uploads.put(link.getPresignedUrl(), file, "audio/mpeg", stored -> {
            if (stored) {
                viewModel.audioUrl = link.getFileUrl();
                callback.onUploaded(viewModel.audioUrl);
            } else {
                callback.onFailed("Could not upload " + file.getName());
            }
        });
    }
}
