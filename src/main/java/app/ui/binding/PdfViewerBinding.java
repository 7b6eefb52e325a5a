/*
 * Holds a PDF screen's views under a RelativeLayout root: a PDFView, a ProgressBar, title and info
 * TextViews with an icon, a TaggedHolder, an options LinearLayout, and six floating action buttons
 * from two libraries. The constructor stores each argument in the field of the same name, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.support2.TaggedHolder;

public final class PdfViewerBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * shareFab, downloadFab, printFab, bookmarkFab and moreFab use the com.github.clans.fab class,
     * while fab alone is Material's ExtendedFloatingActionButton. Their APIs differ, so code
     * written for one kind does not carry over to the other.
     */
    public final FloatingActionButton shareFab;
    public final ExtendedFloatingActionButton fab;
    public final LinearLayout optionsLayout;
    public final FloatingActionButton downloadFab;
    public final FloatingActionButton printFab;
    public final FloatingActionButton bookmarkFab;
    public final FloatingActionButton moreFab;
    public final ImageView iconImageView;
    public final TextView infoTextView;
    public final TextView titleTextView;
    public final PDFView mPDFView;
    public final ProgressBar progressBar;
    /**
     * Despite its name, this field is a TaggedHolder, not a layout class.
     */
    public final TaggedHolder emptyLayout;

    public PdfViewerBinding(RelativeLayout root, FloatingActionButton shareFab,
            ExtendedFloatingActionButton fab, LinearLayout optionsLayout,
            FloatingActionButton downloadFab, FloatingActionButton printFab, FloatingActionButton bookmarkFab,
            FloatingActionButton moreFab, ImageView iconImageView, TextView infoTextView, TextView titleTextView,
            PDFView mPDFView, ProgressBar progressBar, TaggedHolder emptyLayout) {
        // The assignment order differs from the parameter list but has no effect.
        this.shareFab = shareFab;
        this.root = root;
        this.fab = fab;
        this.optionsLayout = optionsLayout;
        this.downloadFab = downloadFab;
        this.printFab = printFab;
        this.bookmarkFab = bookmarkFab;
        this.moreFab = moreFab;
        this.iconImageView = iconImageView;
        this.infoTextView = infoTextView;
        this.titleTextView = titleTextView;
        this.mPDFView = mPDFView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
