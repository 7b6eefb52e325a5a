/*
 * Holds a video screen's twenty-nine views under a RelativeLayout root: an ExoPlayer PlayerView,
 * three RecyclerViews, ten TextViews, three Buttons, three ImageViews, five LinearLayouts, a
 * CardView, a NestedScrollView and a nested DetailHeaderBinding. The constructor stores each
 * reference in the field of the same name, and getRoot returns the root for the caller to attach.
 * No view is looked up or changed here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;

import app.core.support.DetailHeaderBinding;

public final class VideoPlayerScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView fullscreenButton;
    public final Button actionButton;
    public final TextView batchTitleText;
    public final TextView batchDetailText;
    public final CardView batchCard;
    public final ImageView batchImage;
    public final LinearLayout batchLayout;
    public final TextView batchSubDetailText;
    public final TextView noteText;
    public final TextView noteValueText;
    public final TextView detailText;
    public final LinearLayout listPrimaryLayout;
    /**
     * listPrimary, listSecondary and listTertiary are separate RecyclerViews; only the first two
     * have a companion LinearLayout field here.
     */
    public final RecyclerView listPrimary;
    public final LinearLayout listSecondaryLayout;
    public final RecyclerView listSecondary;
    public final LinearLayout footerLayout;
    public final Button topActionButton;
    public final Button watchLaterButton;
    /**
     * This is a binding object, not a View; its views are reached through its own fields.
     */
    public final DetailHeaderBinding detailHeader;
    public final TextView descriptionText;
    public final TextView previewText;
    public final RecyclerView listTertiary;
    public final NestedScrollView contentScroll;
    public final PlayerView playerView;
    /**
     * Typed LinearLayout despite its name; batchCard is the only CardView here.
     */
    public final LinearLayout controlsCardLayout;
    public final TextView infoText;
    public final TextView statusText;
    public final ImageView previewImage;

    /**
     * The RecyclerViews, Buttons, ImageViews, LinearLayouts and TextViews each share a type within
     * their group, so the compiler cannot catch a swapped argument. Keep parameters in field order
     * when adding a view.
     */
    public VideoPlayerScreenBinding(RelativeLayout root, ImageView fullscreenButton, Button actionButton,
            TextView batchTitleText, TextView batchDetailText, CardView batchCard, ImageView batchImage,
            LinearLayout batchLayout, TextView batchSubDetailText, TextView noteText, TextView noteValueText,
            TextView detailText, LinearLayout listPrimaryLayout, RecyclerView listPrimary,
            LinearLayout listSecondaryLayout, RecyclerView listSecondary, LinearLayout footerLayout,
            Button topActionButton, Button watchLaterButton, DetailHeaderBinding detailHeader,
            TextView descriptionText, TextView previewText, RecyclerView listTertiary, NestedScrollView contentScroll,
            PlayerView playerView, LinearLayout controlsCardLayout, TextView infoText, TextView statusText,
            ImageView previewImage) {
        this.root = root;
        this.fullscreenButton = fullscreenButton;
        this.actionButton = actionButton;
        this.batchTitleText = batchTitleText;
        this.batchDetailText = batchDetailText;
        this.batchCard = batchCard;
        this.batchImage = batchImage;
        this.batchLayout = batchLayout;
        this.batchSubDetailText = batchSubDetailText;
        this.noteText = noteText;
        this.noteValueText = noteValueText;
        this.detailText = detailText;
        this.listPrimaryLayout = listPrimaryLayout;
        this.listPrimary = listPrimary;
        this.listSecondaryLayout = listSecondaryLayout;
        this.listSecondary = listSecondary;
        this.footerLayout = footerLayout;
        this.topActionButton = topActionButton;
        this.watchLaterButton = watchLaterButton;
        this.detailHeader = detailHeader;
        this.descriptionText = descriptionText;
        this.previewText = previewText;
        this.listTertiary = listTertiary;
        this.contentScroll = contentScroll;
        this.playerView = playerView;
        this.controlsCardLayout = controlsCardLayout;
        this.infoText = infoText;
        this.statusText = statusText;
        this.previewImage = previewImage;
    }

    @Override
    public final View getRoot() {
        // Returns the root RelativeLayout, which is the ViewBinding entry point for adding this
        // screen to a parent.
        return this.root;
    }
}
