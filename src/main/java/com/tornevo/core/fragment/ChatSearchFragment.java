// A search box (search_bar) whose clear button empties it and hides the keyboard (ClickHandler kind 27).
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.click.ClickHandler;
import app.ui.binding.SearchBarBinding;
import com.tornevo.core.R;
import java.util.function.Consumer;

/** query follows the box's text, which the host's onQuery hears. */
public class ChatSearchFragment extends Fragment {
    /**
     * Mirrors the box's text and stays empty until the first change.
     */
    public String query = "";
    public Context activityContext;
    public EditText searchBox;
    /**
     * A no-op by default, so the watcher can call it safely before a host sets its own.
     */
    public Consumer<String> onQuery = text -> {
    };

    /**
     * Subclasses override this to choose which ClickHandler kind the clear button uses.
     */
    protected int clearKind() {
        return 27;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityContext = inflater.getContext();
        SearchBarBinding bar = SearchBarBinding.inflate(inflater);
        searchBox = bar.txtSearchQuery;
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including setSearchText, so query and onQuery follow
                // programmatic text as well.
                query = s.toString();
                onQuery.accept(query);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The search icon is replaced by the clear icon.
        bar.cmdSearch.setImageResource(R.drawable.ic_search_clear);
        bar.cmdSearch.setOnClickListener(new ClickHandler(clearKind(), this, searchBox));
        return bar.getRoot();
    }

    /**
     * Needs onCreateView to have run, since searchBox is set there.
     */
    public void setSearchText(String text) {
        searchBox.setText(text);
    }
}
