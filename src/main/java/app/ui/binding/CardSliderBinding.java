/*
 * Binds a RelativeLayout that holds a card slider indicator and a card slider pager. bind checks
 * that both children exist, keeps the pager and the root, and records variant 0. getRoot returns
 * the RelativeLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

public final class CardSliderBinding implements ViewBinding {
    // Layout variant this binding was created for; both variants share the same root
    public final int variant;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View pager;

    public CardSliderBinding(@NonNull RelativeLayout view, @NonNull View view2, int variant) {
        this.variant = variant;
        this.rootView = view;
        this.pager = view2;
    }

    @NonNull
    public static CardSliderBinding bind(@NonNull View inflate) {
        // missingId is set before each lookup, so the exception names the first child not found.
        int missingId = R.id.indicator;
        // The indicator is checked for presence only and is not stored.
        if ((CardSliderIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator) != null) {
            missingId = R.id.pager;
            // Found as a CardSliderViewPager but stored in a field typed View, so callers need a
            // cast to use pager-specific methods.
            CardSliderViewPager pagerView = ViewBindings.findChildViewById(inflate, R.id.pager);
            if (pagerView != null) {
                // bind always records variant 0. The root is cast to RelativeLayout, so a root of
                // another type throws ClassCastException.
                return new CardSliderBinding((RelativeLayout) inflate, pagerView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
