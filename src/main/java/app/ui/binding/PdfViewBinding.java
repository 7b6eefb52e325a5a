/*
 * Binds a LinearLayout root holding a PDF view and a TaggedHolder toolbar, storing the three
 * constructor arguments as given. getRoot returns the root for whichever code sets the content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import app.support2.TaggedHolder;

public final class PdfViewBinding implements ViewBinding {
    public final LinearLayout root;

    public final PDFView pdfView;

    public final TaggedHolder toolbar;

    public PdfViewBinding(LinearLayout root, PDFView pdfView, TaggedHolder toolbar) {
        this.root = root;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
