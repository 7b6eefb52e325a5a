/*
 * Inflates the search_bar layout and wraps its CardView root with a query EditText and a search
 * ImageButton. inflate looks up the text field first, then the button, and builds the binding only
 * when both exist. Otherwise it throws, naming the first absent id; getRoot returns the card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class SearchBarBinding implements ViewBinding {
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
        // Inflated without a parent, so the caller must attach the returned root.
        View view = inflater.inflate(R.layout.search_bar, null, false);
        // Preset to the first id checked, so a missing text field reaches the throw without
        // reassignment.
        int missingId = R.id.txt_search_query;
        EditText txtSearchQuery = ViewBindings.findChildViewById(view, R.id.txt_search_query);
        if (txtSearchQuery != null) {
            ImageButton cmdSearch = ViewBindings.findChildViewById(view, R.id.cmd_search);
            if (cmdSearch != null) {
                // The cast fails if the layout's root is not a CardView.
                return new SearchBarBinding((CardView) view, txtSearchQuery, cmdSearch);
            }
            missingId = R.id.cmd_search;
        }
        // Example: with the text field present but cmd_search absent, the message names
        // cmd_search.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
