// The media player: plays the link of its extra "model" (a CustomExoPlayerBundle) under its caption.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import com.tornevo.core.model.CustomExoPlayerBundle;

/** Shows what it plays. */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    public CustomExoPlayerBundle model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        TextView caption = new TextView(this);
        caption.setText(model.comment == null ? model.url : model.comment);
        setContentView(caption);
    }
}
