/*
 * Holds a searchable list's views under a RelativeLayout root: a search EditText, a RecyclerView,
 * an empty-state LinearLayout and a TaggedHolder. The constructor stores each one, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class SearchListBinding2 implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout emptyLayout;
    public final RecyclerView mRecyclerView;
    public final EditText searchText;
    public final TaggedHolder taggedHolder;

    public SearchListBinding2(RelativeLayout root, LinearLayout emptyLayout, RecyclerView mRecyclerView,
            EditText searchText, TaggedHolder taggedHolder) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.mRecyclerView = mRecyclerView;
        this.searchText = searchText;
        this.taggedHolder = taggedHolder;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
