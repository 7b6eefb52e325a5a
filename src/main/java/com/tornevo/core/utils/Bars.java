// The title bar of the app's screens (the toolbar include that TaggedHolder binds) and the panel of a bar above one screen's slot (R.layout.frame_container).
package com.tornevo.core.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import app.support2.TaggedHolder;
import app.ui.binding.FrameContainerBinding3;

/** Titled bars and panels. */
public final class Bars {
    private Bars() {
    }

    /** The toolbar include under the root, bound and titled. */
    public static TaggedHolder bar(View root, int id, String title) {
        return title(TaggedHolder.bind(root.findViewById(id)), title);
    }

    public static TaggedHolder title(TaggedHolder bar, String title) {
        ((Toolbar) bar.getRoot()).setTitle(title);
        return bar;
    }

    /** A titled bar above a slot whose id is new, so that several panels of one screen each host their own fragment. */
    public static FrameContainerBinding3 panel(Context context, String title) {
        FrameContainerBinding3 panel = FrameContainerBinding3.inflate(LayoutInflater.from(context));
        title(panel.includedBar, title);
        slot(panel).setId(View.generateViewId());
        return panel;
    }

    /** The panel's slot, below its bar. */
    public static FrameLayout slot(FrameContainerBinding3 panel) {
        return (FrameLayout) panel.rootView.getChildAt(1);
    }
}
