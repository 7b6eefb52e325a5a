/*
 * Holds a search screen's views and returns the root layout from getRoot. They include an input
 * field, a progress bar, an empty-state icon, a stats binding, a footer holder and two separate
 * recycler views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.attachment.AttachmentBinding;
import app.support2.TaggedHolder;

/** View binding for a layout with a search field and two lists. */
public final class SearchListBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final TaggedHolder footerView;
    public final ImageView emptyIcon;
    public final RecyclerView resultsList;
    public final RecyclerView listView;
    public final EditText searchInput;
    public final AttachmentBinding statsView;
    public final ProgressBar progressBar;

    /**
     * listView and resultsList share the RecyclerView type, so their positions, second and sixth,
     * are all that tells them apart. Swapping them compiles and silently exchanges the two lists.
     */
    public SearchListBinding3(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listView,
            @NonNull AttachmentBinding statsView,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView emptyIcon,
            @NonNull RecyclerView resultsList,
            @NonNull EditText searchInput,
            @NonNull TaggedHolder footerView
    ) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.statsView = statsView;
        this.progressBar = progressBar;
        this.emptyIcon = emptyIcon;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
        this.footerView = footerView;
    }

    /**
     * Always returns rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
