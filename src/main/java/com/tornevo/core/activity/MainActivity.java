/*
 * Runs the home screen: with no stored token it hands over to sign-in at once; otherwise it builds
 * the bottom navigation from bundled JSON, opens a tab's screen, and starts three independent
 * requests for settings tiles, featured courses and a pop-up. The private preferences file
 * "agri_coaching" is shared state, holding the session token, the saved tile configuration and a
 * coupon chosen from a pop-up. Tab screens and tile screens both go through `show`, which swaps
 * the fragment in the content area. The static handlers take the activity as a parameter and act
 * on a course or pop-up tap.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.CardImageTextBinding;
import app.ui.binding.ImageCardBinding;
import android.widget.LinearLayout;
import android.widget.Toast;
import app.api.DialogBinding;
import app.click.AppConfig;
import app.click.ClickHandler;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.fragment.app.Fragment;
import app.click.BottomNavMenuLoader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import android.content.SharedPreferences;
import app.click.MultiClickListener;
import app.click.TilesConfigChecker;
import com.tornevo.core.adapter.MessageHolder;
import com.google.gson.Gson;
import com.tornevo.core.fragment.AccountFragment;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.FolderCourseListFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.ContentModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.fragment.CaListFragment;
import com.tornevo.core.fragment.EPSpecialFragment;
import com.tornevo.core.fragment.LiveMyCourseFragment;
import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.fragment.MaterialFragment;
import com.tornevo.core.fragment.MyDoubtsFragment;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.utils.Bars;
import app.ui.binding.FrameToolbarBinding;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** The home screen: the app's content above the bottom navigation that the app's configuration lists (or the tab its intent names); without a session, the sign-in screen. */
public class MainActivity extends CustomAppCompatActivity {
    BottomNavigationView bottomNavigationView;
    /**
     * Kept when the pop-up is shown so `handlePopUpClick` can dismiss it; null if none was shown.
     */
    Dialog popUpDialog;
    /** The home's bar above the strips and the tab's screen (R.id.content). */
    public FrameToolbarBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before `setContentView` means none of the home's views or requests exist
        // without a token.
        if (getSharedPreferences("agri_coaching", MODE_PRIVATE).getString("TOKEN", null) == null) {
            startActivity(new Intent(this, SignInActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        screen = new FrameToolbarBinding(findViewById(R.id.home_root), findViewById(R.id.content), Bars.bar(findViewById(R.id.home_root), R.id.home_bar, getString(R.string.app_name)));
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // `readDatabaseJson` may give null; `readBottomNavTabs` then yields no tabs.
        BottomNavMenuLoader loader = new BottomNavMenuLoader(this, 0);
        loader.populateBottomNav(bottomNavigationView, readBottomNavTabs(loader.readDatabaseJson()));
        // The listener returns `openTab`'s result, so an item with no screen here is not shown as
        // selected.
        bottomNavigationView.setOnItemSelectedListener(item -> openTab(item.getItemId()));
        // An intent extra "tab" picks the first screen; otherwise the currently selected item's id
        // is used.
        openTab(getIntent().getIntExtra("tab", bottomNavigationView.getSelectedItemId()));
        // These three requests run in parallel and may answer in any order; each fills its own
        // part of the screen.
        showTiles();
        showFeaturedCourses();
        showPopUp();
    }

    /** The app settings, kept as TILES_CONFIG (the configuration is asked for at the version they give): with a navigation drawer a Menu button opens it; the test-series tile opens their categories, the live-classes tile the classes, a tile without a screen here says it is coming soon. */
    private void showTiles() {
        DialogBinding.getInstance().getApi().getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                TilesModel tiles = response.body() == null ? null : response.body().getData();
                // The configuration fetch runs even when the tiles are missing or the activity is
                // finishing, with a null version in that case.
                AppConfig.fetch(tiles == null ? null : tiles.getApiVersion("configuration"));
                // Nothing is added to a finishing activity's views.
                if (tiles == null || isFinishing()) {
                    return;
                }
                SharedPreferences prefs = getSharedPreferences("agri_coaching", MODE_PRIVATE);
                // The settings are saved before the drawer check, which is handed these same
                // preferences.
                prefs.edit().putString("TILES_CONFIG", new Gson().toJson(tiles)).apply();
                LinearLayout strip = findViewById(R.id.tile_strip);
                if (TilesConfigChecker.isNavDrawerEnabled(prefs)) {
                    // The Menu tile, when present, comes first in the strip.
                    strip.addView(menuTile(strip, v -> startActivity(new Intent(MainActivity.this, NavigationActivity.class))));
                }
                // A null tile list counts as empty, so only the Menu tile may appear.
                for (ContentModel tile : tiles.getTiles() == null ? new ArrayList<ContentModel>() : tiles.getTiles()) {
                    if ("tests".equals(tile.getValue())) {
                        strip.addView(tile(strip, tile.getTitle(), v -> show(new TestSeriesCategoriesFragment())));
                    } else if ("live".equals(tile.getValue())) {
                        strip.addView(tile(strip, tile.getTitle(), v -> show(new LiveClassesFragment())));
                    } else {
                        // Any value other than "tests" or "live" gets a tile whose tap only goes
                        // to MultiClickListener kind 14 on a MessageHolder.
                        strip.addView(tile(strip, tile.getTitle(), new MultiClickListener(new MessageHolder(MainActivity.this), 14)));
                    }
                }
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
                // On failure the configuration is still fetched, with a null version.
                AppConfig.fetch(null);
            }
        });
    }

    /** The Menu tile (card_header): a tap on its icon or label is the card's (MultiClickListener kinds 20 and 19). */
    private View menuTile(ViewGroup strip, View.OnClickListener open) {
        CardHeaderBinding tile = CardHeaderBinding.bind(getLayoutInflater().inflate(R.layout.card_header, strip, false));
        tile.labelText.setText("Menu");
        // Opening is bound to the card itself; its icon and label get their own listeners.
        tile.cardView.setOnClickListener(open);
        tile.iconView.setOnClickListener(new MultiClickListener(tile, 20));
        tile.labelText.setOnClickListener(new MultiClickListener(tile, 19));
        return tile.getRoot();
    }

    /** A tile of the settings (image_tile): a tap on its label or image is the card's (MultiClickListener kinds 16 and 23). */
    private View tile(ViewGroup strip, String title, View.OnClickListener open) {
        View root = getLayoutInflater().inflate(R.layout.image_tile, strip, false);
        // The binding is built by hand from the inflated root and three of its child views, with 0
        // as the last argument.
        CardImageTextBinding tile = new CardImageTextBinding((CardView) root, root.findViewById(R.id.tile_image), root.findViewById(R.id.tile_card), root.findViewById(R.id.tile_label), 0);
        tile.label.setText(title);
        // The tile's action is bound to the card root; its label and image get their own
        // listeners.
        tile.cardRoot.setOnClickListener(open);
        tile.label.setOnClickListener(new MultiClickListener(tile, 16));
        tile.image.setOnClickListener(new MultiClickListener(tile, 23));
        return tile.getRoot();
    }

    /** The featured courses, an image card each above the tab's screen (ClickHandler kind 14). */
    private void showFeaturedCourses() {
        // The strip is looked up before the call, and each course's card is added to it in
        // response order.
        LinearLayout strip = findViewById(R.id.course_strip);
        DialogBinding.getInstance().getApi().getFeaturedCoursesV2().enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                // A missing body or data adds no cards; a failure adds none either.
                for (CourseModel course : response.body() == null || response.body().getData() == null ? new ArrayList<CourseModel>() : response.body().getData()) {
                    ImageCardBinding card = ImageCardBinding.inflate(getLayoutInflater());
                    // The caption reads as the name, a space and the formatted price.
                    card.captionText.setText(course.getCourseName() + " " + AppUtils.formatPrice(course.getPrice()));
                    card.root.setOnClickListener(new ClickHandler(14, MainActivity.this, course));
                    strip.addView(card.getRoot());
                }
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
            }
        });
    }

    /** The first home pop-up, a card (action_buttons) in a dialog whose Open button follows it (ClickHandler kind 15). */
    private void showPopUp() {
        // The pop-up request carries 0 and the signed-in user's id.
        DialogBinding.getInstance().getApi().getPopupSliders(0, UserPrefs.getInstance().getUserId()).enqueue(new Callback<PopUpResponseModel>() {
            @Override
            public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                // With no pop-up, or a finishing activity, no dialog is built.
                if (response.body() == null || AppUtils.isEmpty(response.body().getData()) || isFinishing()) {
                    return;
                }
                // Only the first pop-up is shown, even when the list holds more.
                PopUpModel popUp = response.body().getData().get(0);
                Dialog dialog = new Dialog(MainActivity.this);
                // Inflated without a parent, because the dialog becomes its container.
                ActionButtonsBinding card = new ActionButtonsBinding(getLayoutInflater().inflate(R.layout.action_buttons, null, false));
                card.textView1.setText(popUp.getTitle());
                card.textView2.setText(popUp.getDescription());
                card.actionButton1.setOnClickListener(new ClickHandler(15, MainActivity.this, popUp));
                dialog.setContentView(card.getRoot());
                // Stored before `show()` so a tap on Open can find it and dismiss it.
                popUpDialog = dialog;
                dialog.show();
            }

            @Override
            public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
            }
        });
    }

    public static void handleCourseClick(MainActivity activity, CourseModel course, View view) {
        // Opens the course through the course list's shared opener.
        CourseActivity.open(activity, course);
    }

    /** A pop-up's link: "course:<id>" opens the course, "coupon:<code>" chooses the coupon for the next checkout, a web address opens it. */
    public static void handlePopUpClick(MainActivity activity, PopUpModel popUp, View view) {
        if (activity.popUpDialog != null) {
            // The dialog closes first, whatever the link turns out to be.
            activity.popUpDialog.dismiss();
        }
        // A null link becomes "", which matches no prefix, so the tap only closes the dialog.
        String url = popUp.getUrl() == null ? "" : popUp.getUrl();
        if (url.startsWith("course:")) {
            // Both prefixes are seven characters, so `substring(7)` is the rest, e.g. "course:42"
            // gives the id "42".
            activity.startActivity(new Intent(activity, FolderNewCourseDetailActivity.class).putExtra("id", url.substring(7)));
        } else if (url.startsWith("coupon:")) {
            // The coupon is saved as a small JSON object holding only its code, e.g.
            // "coupon:SAVE10" stores couponCode SAVE10, for a later checkout to read.
            activity.getSharedPreferences("agri_coaching", MODE_PRIVATE).edit()
                    .putString("SELECTED_DISCOUNT_MODEL", "{\"couponCode\":\"" + url.substring(7) + "\"}").apply();
            Toast.makeText(activity, "Coupon " + url.substring(7) + " will be applied at checkout", Toast.LENGTH_SHORT).show();
        } else if (url.startsWith("http")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Shows the tab's screen in the content area; false for a tab with none. */
    boolean openTab(int id) {
        Fragment fragment;
        // Each menu id maps to one screen, and a new instance is made on every selection.
        if (id == R.id.bottom_nav_profile) {
            fragment = new AccountFragment();
        } else if (id == R.id.bottom_nav_my_courses) {
            fragment = new LiveMyCourseFragment();
        } else if (id == R.id.bottom_nav_feed) {
            fragment = new CaListFragment();
        } else if (id == R.id.bottom_nav_downloads) {
            fragment = new MaterialFragment();
        } else if (id == R.id.bottom_nav_home) {
            fragment = new EPSpecialFragment();
        } else if (id == R.id.bottom_nav_my_doubts) {
            fragment = new MyDoubtsFragment();
        } else if (id == R.id.bottom_nav_my_purchases) {
            fragment = new MyPurchasesFragment();
        } else if (id == R.id.bottom_nav_courses) {
            fragment = new CourseListFragment();
        } else if (id == R.id.bottom_nav_bottom_folder_filter_course) {
            fragment = new FolderCourseListFragment();
        } else {
            // No screen is shown for an id not listed here, and the navigation listener returns
            // the false.
            return false;
        }
        show(fragment);
        return true;
    }

    /** Shows the screen in the content area; Back goes first to the screens it opened in its own fragment manager. */
    void show(Fragment fragment) {
        // `commit` runs the transaction later, not at once; the new screen replaces whatever the
        // content area held.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).setPrimaryNavigationFragment(fragment).commit();
    }

    /** The tabs of the bundled configuration, each {position, title, type}; none when it is absent. */
    private List<BottomNavModel> readBottomNavTabs(JSONArray tabs) {
        List<BottomNavModel> list = new ArrayList<>();
        // A null array skips the loop and gives an empty list.
        for (int i = 0; tabs != null && i < tabs.length(); i++) {
            JSONObject tab = tabs.optJSONObject(i);
            // A missing position gives 0 and a missing title or type gives an empty string,
            // through the opt defaults.
            list.add(new BottomNavModel(tab.optInt("position"), tab.optString("title"), tab.optString("type")));
        }
        return list;
    }
}
