/*
 * Drives each class player reached from the home screen's Live classes tile, the downloads screen
 * opened from the drawer, and a course link, against a backend started per test. The helpers chain
 * together: tapClass opens the tile's list and taps a row, player waits for the activity that row
 * starts and for its quality buttons, and download taps the first quality and waits for a final
 * status. Each test then checks what the player shows or loads, what checkout receives, and which
 * files the download leaves under the app's files directory. setUp reports ample storage so
 * downloads are not refused for space, and one test overrides that.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.google.firebase.database.FirebaseDatabase;
import com.razorpay.Checkout;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The class players and the downloads, reached from the home screen's Live classes tile and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
        // The device has room for the downloads
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 100000, 100000);
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    /** Taps the class on the Live classes tile's list; returns the home screen. */
    private static MainActivity tapClass(String row) throws Exception {
        MainActivity home = Nav.home();
        LinearLayout tiles = home.findViewById(R.id.tile_strip);
        await(() -> tiles.getChildCount() > 1);
        Nav.click(tiles, "Live classes");
        // The tile tap replaces the content fragment with the class list.
        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.content);
        com.tornevo.core.fragment.LiveClassesFragment classes = (com.tornevo.core.fragment.LiveClassesFragment) list;
        // Rows for live classes carry a prefix, so endsWith matches the row "Live: Percentages
        // live" against the title "Percentages live"; the wait ends once that class has loaded.
        await(() -> classes.screen.listThree.getAdapter() != null
                && classes.classes.stream().anyMatch(shown -> row.endsWith(shown.getTitle())));
        Nav.click(list.requireView(), row);
        return home;
    }

    /** The player of the class, once its qualities show. */
    private static <T extends PlayerActivity> T player(String row) throws Exception {
        MainActivity home = tapClass(row);
        // A one-element array lets the lambda below read the player assigned after it, since
        // lambdas capture only effectively final locals.
        T[] player = (T[]) new PlayerActivity[1];
        // The row tap may start the player only after an answer arrives on the main looper, so
        // this waits for the start.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Nav.next builds and resumes whatever class the started intent names, so T is decided by
        // the row tapped.
        player[0] = Nav.next(home);
        await(() -> player[0].qualities.getChildCount() > 0);
        return player[0];
    }

    /** Downloads the player's first quality and returns the status it ends with. */
    private static String download(PlayerActivity player) throws Exception {
        player.qualities.getChildAt(0).performClick();
        // The pattern matches either final status, so the wait ends on success or failure and the
        // caller asserts which one it was.
        await(() -> player.statusText.getText().toString().matches("Downloaded|Download failed"));
        return player.statusText.getText().toString();
    }

    private static String file(File file) throws Exception {
        // The test files hold text, so their contents are compared as UTF-8 strings.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aPaidClassNotBoughtOffersItsCourseWhoseBuyOpensCheckout() throws Exception {
        // With no orders at all, the paid class counts as not bought and the unpaid offer opens in
        // place of a player.
        backend.table("orders").clear();
        MainActivity home = tapClass("Live: Percentages live");
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragmentLiveClassYoutubeUnpaid);
        FragmentLiveClassYoutubeUnpaid offer = (FragmentLiveClassYoutubeUnpaid) home.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> offer.buy.isEnabled());
        assertEquals("SSC CGL Complete Course \u20B9999", offer.heading.getText().toString());
        // The heading sits two levels under the screen's container layout.
        assertSame(offer.screen.containerLayout, offer.heading.getParent().getParent());
        // The description starts collapsed to two lines, and a tap lifts the limit to
        // Integer.MAX_VALUE, which means unlimited.
        assertEquals(2, offer.description.getMaxLines());
        offer.description.performClick();
        assertEquals(Integer.MAX_VALUE, offer.description.getMaxLines());
        offer.buy.performClick();
        // The price shown is 999 and checkout receives 99900, which is 999 × 100 in the smallest
        // currency unit.
        assertEquals(99900, Checkout.lastOpened.getInt("amount"));
        assertEquals(99900, Checkout.lastOpened.getJSONObject("notes").getInt("amount"));
        assertEquals(1, Checkout.lastOpened.getJSONObject("notes").getInt("item_id"));
    }

    @Test
    public void aLiveStreamCountsItsViewersAndTellsWhenItEnds() throws Exception {
        // Signs in again to store fresh user details with id 1 alongside the token.
        Nav.signIn();
        StreamingActivity live = player("Live: Percentages live");
        assertEquals(Uri.parse(backend.url() + "media/1.m3u8"), live.playing);
        await(() -> "1 watching".equals(live.binding.batchDetailText.getText().toString()));
        // Marks the class as ended in the realtime database, and the stream screen shows this on
        // its info text.
        FirebaseDatabase.getInstance().getReference("live_class_state/1").setValue("ended");
        await(() -> "The class has ended".equals(live.binding.infoText.getText().toString()));
        assertEquals("Downloaded", download(live));
        // A stream download is kept under videos/<id>/, here as videos/1/1.m3u8.
        assertTrue(new File(live.getFilesDir(), "videos/1/1.m3u8").exists());
    }

    @Test
    public void aPackageWaitsForRoomToUnzipUntilRetried() throws Exception {
        NewStreamingActivity recorded = player("Time and work");
        // Zero free and available blocks leave no room, so the first tap only shows the space
        // toast and a dialog.
        ShadowStatFs.registerStats(recorded.getFilesDir(), 100000, 0, 0);
        recorded.qualities.getChildAt(0).performClick();
        await(() -> "No Enough space for downloading".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Room is restored before the dialog's positive button retries, so the retry unzips the
        // package.
        ShadowStatFs.registerStats(recorded.getFilesDir(), 100000, 100000, 100000);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Downloaded".equals(recorded.statusText.getText().toString()));
        assertTrue(new File(recorded.getFilesDir(), "videos/11/seg0.ts").exists());
    }

    @Test
    public void aRecordedClassDownloadsItsVideoFileOnceTheHostHasIt() throws Exception {
        NewStreamingActivity recorded = player("Profit and loss");
        assertEquals(Uri.parse(backend.url() + "media/2.mp4"), recorded.playing);
        assertEquals("340 views", recorded.binding.viewsText.getText().toString());
        assertEquals("Maths \u00B7 Arithmetic \u00B7 Profit and Loss", recorded.binding.tagsText.getText().toString());
        // Edits the backend's row for record 2 in place; emptying its qualities makes the next
        // download fail.
        com.google.gson.JsonObject record = backend.table("records").stream().filter(r -> r.get("id").getAsString().equals("2")).findFirst().get();
        String qualities = record.get("qualities").getAsString();
        record.addProperty("qualities", "");
        assertEquals("Download failed", download(recorded));
        // A failed download leaves no file behind.
        assertFalse(new File(recorded.getFilesDir(), "2_240p.mp4").exists());
        record.addProperty("qualities", qualities);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The watcher records each status as it appears, because "Already downloading" is replaced
        // before the wait below returns.
        recorded.statusText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                shown.add(text.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
            }
        });
        recorded.qualities.getChildAt(0).performClick();
        // The second tap comes while the first download is still running, which produces "Already
        // downloading".
        recorded.qualities.getChildAt(0).performClick();
        await(() -> shown.contains("Downloaded"));
        assertTrue(shown.contains("Already downloading"));
        // The file is named <id>_<quality>.mp4, and its content names the class and the quality.
        assertEquals("Profit and loss at 240p", file(new File(recorded.getFilesDir(), "2_240p.mp4")));
    }

    @Test
    public void liveAndRecordedYoutubeClassesDownloadInTheirPlayers() throws Exception {
        CoreYoutubePlayer2Activity live = player("Live: Current affairs live");
        assertEquals("Downloaded", download(live));
        PlayerRecordYoutube2Activity recorded = player("Number system in 30 minutes");
        assertEquals("Number system in 30 minutes", recorded.binding.titleText.getText().toString());
        assertEquals("Downloaded", download(recorded));
        // Record 6 at 360p gives 6_360p.mp4.
        assertEquals("Number system in 30 minutes at 360p", file(new File(recorded.getFilesDir(), "6_360p.mp4")));
    }

    @Test
    public void webPlayedClassesCallThePlayerPagesScriptAndDownload() throws Exception {
        WebViewPlayerActivityNew live = player("Live: Reading comprehension");
        android.webkit.WebView page = live.findViewById(R.id.wvp_web);
        // The page load is finished by hand so that the player calls its page script.
        shadowOf(page).getWebViewClient().onPageFinished(page, PlayerActivity.PLAYER_PAGE);
        // The script call carries the class's video URL on the backend, here id 12.
        await(() -> ("javascript:playLive('" + backend.url() + "video/12')").equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals("Downloaded", download(live));
        WebViewPlayerActivity recorded = player("Grammar basics");
        assertEquals("Grammar basics", recorded.binding.titleText.getText().toString());
        assertEquals("Downloaded", download(recorded));
    }

    @Test
    public void anAudioClassOpensInTheMediaPlayersAudioLayout() throws Exception {
        MainActivity home = tapClass("Banking awareness podcast");
        com.tornevo.core.fragment.LiveClassesFragment classes = (com.tornevo.core.fragment.LiveClassesFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The list still shows the tapped audio row after the player has started.
        assertEquals("Banking awareness podcast", ((android.widget.TextView) classes.screen.listThree.getChildAt(0)).getText().toString());
        CustomExoPlayerActivity player = Nav.next(home);
        assertEquals("Banking awareness podcast", player.audio.titleText.getText().toString());
        assertEquals(backend.url() + "media/9.mp3", player.audio.subtitleText.getText().toString());
        // Close finishes the player.
        player.audio.closeButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theDownloadsScreenDownloadsAClassAndPlaysItOffline() throws Exception {
        // Signs in so the key URI in the downloaded playlist carries user=1.
        Nav.signIn();
        MainActivity home = Nav.home();
        NavigationActivity menu = Nav.menu(home);
        Nav.click(menu.drawerLayout, "My downloads");
        VideoDownloadActivity downloads = Nav.next(menu);
        await(() -> downloads.binding.listPrimary.getAdapter() != null);
        Nav.click(downloads.binding.listPrimary, "Time and work");
        // The downloads screen lists two qualities for this class.
        await(() -> downloads.qualities.getChildCount() == 2);
        assertEquals("Downloaded", download(downloads));
        Nav.click(downloads.binding.listSecondary, "Play offline: Time and work");
        VideoJsPlayer offline = Nav.next(downloads);
        await(() -> "https://hook.example/index.php/developer/dev/player2".equals(shadowOf(offline.binding.webView).getLastLoadedUrl()));
        String playlist = file(new File(offline.getFilesDir(), "videos/11/11.m3u8"));
        // The downloaded playlist points its key at the backend's keys/11 with the user and the
        // session, so playback asks the backend for the key.
        assertTrue(playlist, playlist.contains("URI=\"" + backend.url() + "keys/11?user=1&session="));
        // The loaded page is handed the downloaded playlist
        shadowOf(offline.binding.webView).getWebViewClient().onPageFinished(offline.binding.webView, "https://hook.example/index.php/developer/dev/player2");
        // Runs the work the page-finished callback posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javascript:playVideo('" + Uri.fromFile(new File(offline.getFilesDir(), "videos/11/11.m3u8")) + "')", shadowOf(offline.binding.webView).getLastLoadedUrl());
        // A refused key request says so on the screen's bar
        backend.table("records").removeIf(row -> "11".equals(row.get("id").getAsString()));
        // With record 11 removed, the backend refuses the key request for the next offline play.
        Nav.click(downloads.binding.listSecondary, "Play offline: Time and work");
        VideoJsPlayer refused = Nav.next(downloads);
        // Errors show as the toolbar title rather than as a toast.
        await(() -> "Could not get the video's key".equals(String.valueOf(((androidx.appcompat.widget.Toolbar) refused.binding.contentBinding.getRoot()).getTitle())));
        // A download whose playlist is gone says so on the screen's bar
        assertTrue(new File(offline.getFilesDir(), "videos/11/11.m3u8").delete());
        Nav.click(downloads.binding.listSecondary, "Play offline: Time and work");
        VideoJsPlayer damaged = Nav.next(downloads);
        await(() -> "The download is damaged".equals(String.valueOf(((androidx.appcompat.widget.Toolbar) damaged.binding.contentBinding.getRoot()).getTitle())));
    }

    @Test
    public void aCourseLinkOpensTheCoursePage() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tornevo.page.link/course/3"));
        // The activity is built with the link as its starting intent.
        DynamicLinksActivity opener = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        // Runs posted work so the activity can start the course page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(opener).getNextStartedActivity();
        assertEquals(FolderNewCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The course id from the link's last path segment is passed as the id extra.
        assertEquals("3", next.getStringExtra("id"));
        // The link screen finishes itself once it has handed off.
        assertTrue(opener.isFinishing());
    }
}
