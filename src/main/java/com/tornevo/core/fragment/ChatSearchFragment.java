// A search box whose clear button empties it and hides the keyboard (ClickHandler kind 27).
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.click.ClickHandler;
import java.util.function.Consumer;

/** query follows the box's text, which the host's onQuery hears. */
public class ChatSearchFragment extends Fragment {
    public String query = "";
    public Context activityContext;
    public EditText searchBox;
    public Consumer<String> onQuery = text -> {
    };

    protected int clearKind() {
        return 27;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityContext = inflater.getContext();
        LinearLayout root = new LinearLayout(activityContext);
        searchBox = new EditText(activityContext);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                query = s.toString();
                onQuery.accept(query);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Button clear = AppUtils.button(activityContext, "Clear", new ClickHandler(clearKind(), this, searchBox));
        root.addView(searchBox);
        root.addView(clear);
        return root;
    }

    public void setSearchText(String text) {
        searchBox.setText(text);
    }
}
