// The answer of an instant doubt's image upload (ActionRunnable kind 5 runs it on the main thread).
package com.tornevo.core.viewmodel;

import G9.N;
import app.upload.ImageUploadCallback;
import com.tornevo.core.model.CustomResponse;
import java.io.File;

/** Reads an image upload's answer: its data is the uploaded file's address. */
public final class InstantDoubtsViewModel$uploadImageByApi$1 {
    private InstantDoubtsViewModel$uploadImageByApi$1() {
    }

    public static void upload(N response, InstantDoubtsViewModel viewModel, File file, ImageUploadCallback callback) {
        Object body = response.response.body();
        if (response.a.isSuccessful() && body instanceof CustomResponse && ((CustomResponse) body).getData() != null) {
            viewModel.imageUrl = ((CustomResponse) body).getData().getAsString();
            callback.onUploaded(viewModel.imageUrl);
        } else {
            callback.onFailed("Could not upload " + file.getName() + " (" + response.a.code() + ")");
        }
    }
}
