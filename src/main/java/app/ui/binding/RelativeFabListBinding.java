/*
 * Holds a RelativeLayout screen with a RecyclerView list, a floating action button, a FrameLayout,
 * a LinearLayout row, title and subtitle texts, and an included part wrapped as a TaggedHolder.
 * Instances come only from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RelativeFabListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * Unlike sibling bindings, which call the TaggedHolder field includedBar, this one names it
     * includedEmpty.
     */
    @NonNull
    public final TaggedHolder includedEmpty;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The two TextViews are told apart only by position: the first becomes titleText and the
     * second subtitleText. The LinearLayout sits between them in the argument list.
     */
    public RelativeFabListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull RecyclerView recyclerView2, @NonNull TaggedHolder taggedHolder) {
        this.root = rootView;
        this.frame = frameLayout;
        this.fab = floatingActionButton;
        this.titleText = textView;
        this.linearLayout = linearLayout2;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView2;
        this.includedEmpty = taggedHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
