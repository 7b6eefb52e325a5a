// The PDF viewer (PdfViewerBinding): the document at extra "url", or the saved file "uri" ("encrypted" with "key") opened through
// MultiHandler's document source; Save keeps a copy locked with a new key among the saved files when "save_flag" is "1".
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import app.api.DialogBinding;
import app.screens.MultiHandler;
import app.support2.TaggedHolder;
import app.ui.binding.PdfViewerBinding;
import com.google.gson.JsonObject;
import com.shockwave.pdfium.PdfiumCore;
import com.tornevo.core.R;
import com.tornevo.core.adapter.DownloadAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the document's title and pages, or where it is read from. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    public PdfViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so each findViewById below finds its view in it.
        setContentView(R.layout.pdf_viewer);
        binding = new PdfViewerBinding(findViewById(R.id.pdf_root), findViewById(R.id.pdf_share), findViewById(R.id.pdf_fab), findViewById(R.id.pdf_options),
                findViewById(R.id.pdf_download), findViewById(R.id.pdf_print), findViewById(R.id.pdf_bookmark), findViewById(R.id.pdf_more), findViewById(R.id.pdf_icon),
                findViewById(R.id.pdf_info), findViewById(R.id.pdf_title), findViewById(R.id.pdf_view), findViewById(R.id.pdf_progress), TaggedHolder.bind(findViewById(R.id.pdf_empty)));
        String title = getIntent().getStringExtra("title");
        binding.titleTextView.setText(title);
        // A Uri means a saved file; without one the screen shows only the remote url and, when
        // allowed, the save button, and returns before opening any document.
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri == null) {
            binding.infoTextView.setText(getIntent().getStringExtra("url"));
            // Only save_flag "1" shows the save button; a missing extra or any other value hides
            // it.
            binding.fab.setVisibility("1".equals(getIntent().getStringExtra("save_flag")) ? View.VISIBLE : View.GONE);
            binding.fab.setOnClickListener(v -> save(title, getIntent().getStringExtra("url")));
            return;
        }
        try {
            PdfiumCore core = new PdfiumCore();
            // The key is passed only when the file is marked encrypted; otherwise null opens it
            // without a password.
            String key = getIntent().getBooleanExtra("encrypted", false) ? getIntent().getStringExtra("key") : null;
            // Only the page count is shown: a 12-page file reads "Pages: 12".
            binding.infoTextView.setText("Pages: " + core.getPageCount(new MultiHandler(uri, 0).createDocument(this, core, key)));
        } catch (IOException e) {
            binding.infoTextView.setText("The file could not be opened");
        }
    }

    /** Asks the backend for a copy locked with a new key, writes it to the app's files and lists it among the saved files. */
    void save(String title, String url) {
        // A random UUID is both the password the backend locks the copy with and the file's name,
        // so each save writes a new file whose key is stored beside it.
        String key = UUID.randomUUID().toString();
        JsonObject request = new JsonObject();
        request.addProperty("url", url);
        request.addProperty("password", key);
        // Stays visible until one of the two callbacks hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        DialogBinding.getInstance().getApi().passwordProtectPdf(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Written to the app's private files directory under the key's name.
                File file = new File(getFilesDir(), key + ".pdf");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A response with no body makes body() null; the NullPointerException is
                    // caught and shows the same message as a write error.
                    out.write(response.body().bytes());
                    JsonObject saved = new JsonObject();
                    saved.addProperty("type", "pdf");
                    saved.addProperty("name", title);
                    saved.addProperty("savedPath", file.getPath());
                    // DownloadAdapter.save gets the title, path, original link and the generated
                    // key, so the saved file can later be opened with that key.
                    saved.addProperty("encryption", "2");
                    saved.addProperty("downloadLink", url);
                    saved.addProperty("saveFlag", "1");
                    saved.addProperty("key", key);
                    DownloadAdapter.save(PdfViewerActivity.this, saved);
                    Toast.makeText(PdfViewerActivity.this, "Saved to Downloads", Toast.LENGTH_SHORT).show();
                } catch (IOException | NullPointerException e) {
                    Toast.makeText(PdfViewerActivity.this, "The file could not be saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request only hides the progress and reports; nothing is written.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(PdfViewerActivity.this, "The file could not be saved", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
