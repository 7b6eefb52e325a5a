// The answer to an instant doubt's image upload link (ActionRunnable kind 5 runs it on the main thread): the image is put
// to the link, and its address is the callback's.
package com.tornevo.core.viewmodel;

import G9.N;
import app.upload.ImageUploadCallback;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.utils.Uploads;
import java.io.File;

/** Uploads the image to the link in the answer. */
public final class InstantDoubtsViewModel$uploadImageByApi$1 {
    private InstantDoubtsViewModel$uploadImageByApi$1() {
    }

    public static void upload(N response, InstantDoubtsViewModel viewModel, File file, ImageUploadCallback callback) {
        Object body = response.response.body();
        if (!response.a.isSuccessful() || !(body instanceof S3GenerationResponce)) {
            callback.onFailed("Could not upload " + file.getName() + " (" + response.a.code() + ")");
            return;
        }
        S3GenerationResponce link = (S3GenerationResponce) body;
        Uploads.put(link.getPresignedUrl(), file, "image/jpeg", stored -> {
            if (stored) {
                viewModel.imageUrl = link.getFileUrl();
                callback.onUploaded(viewModel.imageUrl);
            } else {
                callback.onFailed("Could not upload " + file.getName());
            }
        });
    }
}
