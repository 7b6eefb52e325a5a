// An OMR test's sheet (extra "paperUrl"): the question paper as a PDF (ClickHandler kind 22) and submit from a bottom sheet (kind 21; its Cancel is MultiClickListener kind 9).
package com.tornevo.core.activity;

import com.tornevo.core.utils.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import app.click.ClickHandler;
import app.click.MultiClickListener;
import com.tornevo.core.adapter.SheetHolder;
import app.ui.binding.PlainWrapperBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.TestPdfModel;

/** The paper and the submit sheet. */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    /** The sheet's bar, above its buttons. */
    public PlainWrapperBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.toolbar_page, null);
        screen = new PlainWrapperBinding(root, Bars.bar(root, R.id.page_bar, "OMR sheet"));
        Button paper = AppUtils.button(this, "Question paper", new ClickHandler(22, this, new TestPdfModel("Question paper", getIntent().getStringExtra("paperUrl"))));
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            Button confirm = AppUtils.button(this, "Submit the OMR sheet", new ClickHandler(21, sheet, this));
            SheetHolder cancel = new SheetHolder();
            cancel.dialog = sheet;
            sheet.setContentView(AppUtils.column(this, confirm, AppUtils.button(this, "Cancel", new MultiClickListener(cancel, 9))));
            sheet.show();
        });
        root.addView(paper);
        root.addView(submit);
        setContentView(root);
    }

    /** The submit sheet's button: closes it and ends the test. */
    public static void handleSheetClick(BottomSheetDialog sheet, TestOmrMainActivity activity, View view) {
        sheet.dismiss();
        activity.finish();
    }

    public static void handlePdfClick(TestOmrMainActivity activity, TestPdfModel pdf, View view) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("title", pdf.getTitle()).putExtra("url", pdf.getUrl()));
    }
}
