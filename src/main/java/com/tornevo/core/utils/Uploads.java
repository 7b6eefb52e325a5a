// Puts a file to an upload link (the link that generatePresignedUrl answers with); the outcome is told on the main thread.
package com.tornevo.core.utils;

import G9.N;
import android.os.Handler;
import android.os.Looper;
import com.tornevo.core.model.S3GenerationResponce;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** File uploads. */
public final class Uploads {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Uploads() {
    }

    /** Puts the file to the link that the upload-link answer holds; uploaded hears the file's address, failed the reason. */
    public static void putToLink(N answer, File file, String type, Consumer<String> uploaded, Consumer<String> failed) {
        Object body = answer.response.body();
        if (!answer.a.isSuccessful() || !(body instanceof S3GenerationResponce)) {
            failed.accept("Could not upload " + file.getName() + " (" + answer.a.code() + ")");
            return;
        }
        S3GenerationResponce link = (S3GenerationResponce) body;
        put(link.getPresignedUrl(), file, type, stored -> {
            if (stored) {
                uploaded.accept(link.getFileUrl());
            } else {
                failed.accept("Could not upload " + file.getName());
            }
        });
    }

    /** Puts the file to the link; done hears whether it was stored. */
    public static void put(String link, File file, String type, Consumer<Boolean> done) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(link).put(RequestBody.create(file, MediaType.parse(type))).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                boolean stored = response.isSuccessful();
                response.close();
                main.post(() -> done.accept(stored));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> done.accept(false));
            }
        });
    }
}
