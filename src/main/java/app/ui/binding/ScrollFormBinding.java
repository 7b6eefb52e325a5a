/*
 * Holds the views of a scrolling form screen in one object. The screen has a LinearLayout root
 * with a ScrollView, a panel and a footer, an EditText, a title, four buttons, nine images in a
 * relative container, and an included controls binding. Instances come only from the constructor,
 * and getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.dispatch.ControlsBinding;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final ImageView imageSeven;
    @NonNull
    public final ImageView imageEight;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final ImageView imageNine;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView title;
    /**
     * Typed ControlsBinding from app.dispatch rather than the TaggedHolder that sibling bindings
     * use for includedBar.
     */
    @NonNull
    public final ControlsBinding includedBar;

    /**
     * Takes twenty-one views by position. The nine ImageView arguments map in order to imageOne
     * through imageNine, and the four Buttons map to firstButton through fourthButton. The three
     * LinearLayouts become root, panel and footer in that order. Same-type arguments are
     * distinguished only by position, so a swap compiles and silently mislabels the views.
     */
    public ScrollFormBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull ScrollView scrollView, @NonNull EditText editText2, @NonNull ControlsBinding controlsBinding, @NonNull Button button2, @NonNull Button button3, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull Button button4, @NonNull TextView textView, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView9) {
        // root is a final field declared at the end of the class. Java allows the constructor to
        // assign it here regardless of where the declaration sits.
        this.root = linearLayout;
        this.firstButton = button;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.panel = linearLayout2;
        this.scroll = scrollView;
        this.editText = editText2;
        this.includedBar = controlsBinding;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.imageFive = imageView5;
        this.imageSix = imageView6;
        this.relativeContainer = relativeLayout;
        this.imageSeven = imageView7;
        this.imageEight = imageView8;
        this.fourthButton = button4;
        this.title = textView;
        this.footer = linearLayout3;
        this.imageNine = imageView9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Declared after the methods. Being final and assigned in the constructor, it is set before
     * any call to getRoot.
     */
    @NonNull
    public final LinearLayout root;
}
