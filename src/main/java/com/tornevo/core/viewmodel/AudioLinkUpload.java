// The answer to a doubt's audio upload link (ActionRunnable kind 4 runs it on the main thread): the audio is put to the
// link, and its address is the callback's.
package com.tornevo.core.viewmodel;

import G9.N;
import app.upload.AudioUploadCallback;
import com.tornevo.core.utils.Uploads;
import java.io.File;

/** Uploads the audio to the link in the answer. */
public final class AudioLinkUpload {
    private AudioLinkUpload() {
    }

    public static void upload(N response, CustomDoubtsViewModel viewModel, File file, AudioUploadCallback callback) {
        Uploads.putToLink(response, file, "audio/mpeg", url -> {
            viewModel.audioUrl = url;
            callback.onUploaded(url);
        }, callback::onFailed);
    }
}
