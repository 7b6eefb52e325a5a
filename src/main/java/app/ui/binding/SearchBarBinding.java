package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import s2.a_2;

/**
 * The root is a CardView holding the query field and the search button.
 */
public final class SearchBarBinding implements a_2 {
    public final CardView root;
    public final EditText txtSearchQuery;
    public final ImageButton cmdSearch;

    public SearchBarBinding(CardView root, EditText txtSearchQuery, ImageButton cmdSearch) {
        this.root = root;
        this.txtSearchQuery = txtSearchQuery;
        this.cmdSearch = cmdSearch;
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static SearchBarBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The root must be a CardView, or the cast
        // further down throws.
        View view = inflater.inflate(2131558752, null, false);
        // Starts at the first id checked, so a missing query field already has the right id for
        // the message.
        int missingId = 2131363546;
        EditText txtSearchQuery = (EditText) com.bumptech.glide.c_2.i(2131363546, view);
        if (txtSearchQuery != null) {
            ImageButton cmdSearch = (ImageButton) com.bumptech.glide.c_2.i(2131363548, view);
            if (cmdSearch != null) {
                return new SearchBarBinding((CardView) view, txtSearchQuery, cmdSearch);
            }
            missingId = 2131363548;
        }
        // Names the first missing view. getResourceName throws if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
