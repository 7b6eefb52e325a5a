/*
 * Holds a list screen whose root is a LinearLayout, with two FrameLayouts, an image, a header
 * layout, a title, a text input and a RecyclerView. Every field is final and public, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatListBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout headerLayout;
    public final TextView titleView;
    public final FrameLayout footerFrame;
    public final EditText inputText;
    public final RecyclerView recyclerView;

    /**
     * The two FrameLayout parameters share a type, so their order matters. imageTouchFrame is
     * stored in frameLayout, while the parameter named frameLayout is stored in footerFrame.
     * Swapping them at a call site still compiles and wires the wrong frame.
     */
    public ChatListBinding(LinearLayout root, FrameLayout imageTouchFrame, ImageView imageView, LinearLayout linearLayout, TextView textView, FrameLayout frameLayout, EditText editText, RecyclerView recyclerView) {
        this.root = root;
        this.frameLayout = imageTouchFrame;
        this.imageView = imageView;
        this.headerLayout = linearLayout;
        this.titleView = textView;
        this.footerFrame = frameLayout;
        this.inputText = editText;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
