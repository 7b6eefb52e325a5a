// Asks an instant doubt from a photo: uploadImageByApi asks for an upload link, whose answer
// ImageLinkUpload reads on the main thread (ActionRunnable kind 5).
package com.tornevo.core.viewmodel;

import android.os.Handler;
import android.os.Looper;
import app.api.DialogBinding;
import app.dispatch2.ActionRunnable;
import app.upload.ImageUploadCallback;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import java.io.File;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** An instant doubt being asked. */
public class InstantDoubtsViewModel {
    // The address of the last uploaded image
    public String imageUrl;

    /** Uploads the image; the callback hears its address. */
    public void uploadImageByApi(File file, ImageUploadCallback callback) {
        DialogBinding.getInstance().getApi().generatePresignedUrl(new S3GenerationModel(file.getName(), "image/jpeg")).enqueue(new Callback<S3GenerationResponce>() {
            @Override
            public void onResponse(Call<S3GenerationResponce> call, Response<S3GenerationResponce> response) {
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(new G9.N(response), InstantDoubtsViewModel.this, file, callback, 5));
            }

            @Override
            public void onFailure(Call<S3GenerationResponce> call, Throwable t) {
                callback.onFailed("Network issue, please check your connection");
            }
        });
    }
}
