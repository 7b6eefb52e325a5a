// The PDF viewer: the document at extra "url" (or the saved file "uri", "encrypted" with "key") under its "title".
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the document's title and where it is read from. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra("uri");
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title") + "\n" + (uri != null ? uri : getIntent().getStringExtra("url")));
        setContentView(title);
    }
}
