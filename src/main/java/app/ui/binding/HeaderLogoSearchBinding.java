package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of the header with the logo and the search entry. */
public final class HeaderLogoSearchBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View headerView;

    public HeaderLogoSearchBinding(@NonNull View root, @NonNull View headerView) {
        this.root = root;
        this.headerView = headerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
