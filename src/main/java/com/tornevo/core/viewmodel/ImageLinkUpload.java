// The answer to an instant doubt's image upload link (ActionRunnable kind 5 runs it on the main thread): the image is put
// to the link, and its address is the callback's.
package com.tornevo.core.viewmodel;

import G9.N;
import app.upload.ImageUploadCallback;
import com.tornevo.core.utils.Uploads;
import java.io.File;

/** Uploads the image to the link in the answer. */
public final class ImageLinkUpload {
    private ImageLinkUpload() {
    }

    public static void upload(N response, InstantDoubtsViewModel viewModel, File file, ImageUploadCallback callback) {
        Uploads.putToLink(response, file, "image/jpeg", url -> {
            viewModel.imageUrl = url;
            callback.onUploaded(url);
        }, callback::onFailed);
    }
}
