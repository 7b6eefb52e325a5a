/*
 * Binds a LinearLayout root holding a YouTube player view, a material spinner, a RecyclerView, a
 * FrameLayout container, a thumbnail and play icon, title and subtitle texts, a footer layout and
 * a TaggedHolder toolbar. The constructor stores its eleven arguments as given, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.support2.TaggedHolder;

public final class YouTubeSpinnerBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView thumbnail;

    public final ImageView playIcon;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    /**
     * titleText and subtitleText are both TextViews, separated by footerLayout and spinner in the
     * argument order. Their positions must be kept when calling the constructor, or the two texts
     * swap fields.
     */
    public final TextView titleText;

    public final LinearLayout footerLayout;

    public final MaterialSpinner spinner;

    public final TextView subtitleText;

    public final TaggedHolder toolbar;

    public final YouTubePlayerView youtubePlayer;

    public YouTubeSpinnerBinding(LinearLayout root, ImageView thumbnail, ImageView playIcon,
            FrameLayout container, RecyclerView recyclerView, TextView titleText,
            LinearLayout footerLayout, MaterialSpinner spinner, TextView subtitleText,
            TaggedHolder toolbar, YouTubePlayerView youtubePlayer) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.spinner = spinner;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.youtubePlayer = youtubePlayer;
    }

    /**
     * Returns the root passed first, not the FrameLayout container.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
