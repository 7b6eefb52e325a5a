/*
 * Holds a RelativeLayout screen with a LinearLayout, a RecyclerView and an included bar wrapped as
 * a TaggedHolder, built only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class RelativeRecyclerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TaggedHolder includedBar;

    /**
     * The bar argument comes before the RecyclerView, unlike the field order. The constructor
     * stores all four arguments unchanged.
     */
    public RelativeRecyclerBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout2, @NonNull TaggedHolder taggedHolder, @NonNull RecyclerView recyclerView2) {
        this.rootView = relativeLayout;
        this.linearLayout = linearLayout2;
        this.includedBar = taggedHolder;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
