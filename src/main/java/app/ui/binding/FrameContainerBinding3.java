package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.core.R;
import com.bumptech.glide.c_2;

import app.support2.TaggedHolder;

import viewbinding.ViewBinding;

public final class FrameContainerBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TaggedHolder includedBar;

    public FrameContainerBinding3(@NonNull LinearLayout view, @NonNull TaggedHolder taggedHolder) {
        this.rootView = view;
        this.includedBar = taggedHolder;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static FrameContainerBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.frame_container, null, false);
        // The frame must exist for the bind to succeed, but it is not kept; only the included bar
        // is wrapped and stored.
        int missingId = R.id.frame;
        if ((FrameLayout) c_2.i(R.id.frame, inflate) != null) {
            missingId = R.id.included_bar;
            View barView = c_2.i(R.id.included_bar, inflate);
            if (barView != null) {
                return new FrameContainerBinding3((LinearLayout) inflate, TaggedHolder.bind(barView));
            }
        }
        // Names the first missing id, checking frame before included_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
