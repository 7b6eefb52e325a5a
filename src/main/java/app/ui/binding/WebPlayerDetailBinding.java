/*
 * Binds a detail screen under a LinearLayout root. It mixes a WebView, an ExoPlayer PlayerView,
 * three RecyclerViews for comments, related items and tags, and a DetailHeaderBinding header.
 * Callers reach every part by a typed field. The constructor copies its thirty-one arguments into
 * same-named fields, and getRoot returns the root. Nothing here wires the lists, players or
 * buttons together; that is left to the code that holds this object.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.core.support.DetailHeaderBinding;
import app.support2.TaggedHolder;

public final class WebPlayerDetailBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button actionButton;

    public final TextView titleText;

    public final WebView webView;

    public final TextView descriptionText;

    public final TextView dateText;

    /**
     * Comments, related items and tags each come as a LinearLayout plus a RecyclerView. Showing a
     * section and filling its list are done through two different fields.
     */
    public final LinearLayout commentsLayout;

    public final RecyclerView commentsList;

    public final LinearLayout relatedLayout;

    public final RecyclerView relatedList;

    public final FrameLayout videoContainer;

    public final ImageView thumbnail;

    public final FrameLayout adContainer;

    public final Button subscribeButton;

    /**
     * detailHeader is a DetailHeaderBinding rather than a widget, so its own views are reached
     * through that object.
     */
    public final DetailHeaderBinding detailHeader;

    public final LinearLayout tagsLayout;

    public final TextView tagsText;

    public final RecyclerView tagsList;

    /**
     * tagsContainer is a second LinearLayout for tags beside tagsLayout. Which one wraps the other
     * is fixed by the layout, not here.
     */
    public final LinearLayout tagsContainer;

    /**
     * backButton is the only ImageButton; the other button fields are plain Buttons.
     */
    public final ImageButton backButton;

    public final RelativeLayout overlayLayout;

    /**
     * This PlayerView is the ExoPlayer UI class, not the WebViewPlayerView used by the other
     * player bindings.
     */
    public final PlayerView playerView;

    public final TextView likesText;

    public final LinearLayout actionsLayout;

    public final TextView viewsText;

    public final TextView authorText;

    public final TaggedHolder toolbar;

    public final Button likeButton;

    public final Button dislikeButton;

    public final Button shareButton;

    /**
     * bottomBar is a RelativeLayout here, while the other bindings that have a bottomBar type it
     * as a LinearLayout.
     */
    public final RelativeLayout bottomBar;

    /**
     * Thirty-one positional arguments repeat many types: seven TextViews, six LinearLayouts, five
     * Buttons and three RecyclerViews. A swap between two of one type compiles and binds the wrong
     * view.
     */
    public WebPlayerDetailBinding(
        LinearLayout root,
        Button actionButton,
        TextView titleText,
        WebView webView,
        TextView descriptionText,
        TextView dateText,
        LinearLayout commentsLayout,
        RecyclerView commentsList,
        LinearLayout relatedLayout,
        RecyclerView relatedList,
        FrameLayout videoContainer,
        ImageView thumbnail,
        FrameLayout adContainer,
        Button subscribeButton,
        DetailHeaderBinding detailHeader,
        LinearLayout tagsLayout,
        TextView tagsText,
        RecyclerView tagsList,
        LinearLayout tagsContainer,
        ImageButton backButton,
        RelativeLayout overlayLayout,
        PlayerView playerView,
        TextView likesText,
        LinearLayout actionsLayout,
        TextView viewsText,
        TextView authorText,
        TaggedHolder toolbar,
        Button likeButton,
        Button dislikeButton,
        Button shareButton,
        RelativeLayout bottomBar) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.webView = webView;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.commentsLayout = commentsLayout;
        this.commentsList = commentsList;
        this.relatedLayout = relatedLayout;
        this.relatedList = relatedList;
        this.videoContainer = videoContainer;
        this.thumbnail = thumbnail;
        this.adContainer = adContainer;
        this.subscribeButton = subscribeButton;
        this.detailHeader = detailHeader;
        this.tagsLayout = tagsLayout;
        this.tagsText = tagsText;
        this.tagsList = tagsList;
        this.tagsContainer = tagsContainer;
        this.backButton = backButton;
        this.overlayLayout = overlayLayout;
        this.playerView = playerView;
        this.likesText = likesText;
        this.actionsLayout = actionsLayout;
        this.viewsText = viewsText;
        this.authorText = authorText;
        this.toolbar = toolbar;
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.shareButton = shareButton;
        this.bottomBar = bottomBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
