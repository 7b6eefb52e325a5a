// The screen of the user's preferred category: the app's categories (get/app_categories), the one chosen saved by Save.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;
import app.api.DialogBinding;
import app.ui.binding.LinearTitleBinding;
import app.ui.binding.SpinnerFormBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.ContentModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Preferred category. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    public SpinnerFormBinding form;
    /** The message shown in the form's empty layout. */
    public LinearTitleBinding empty;
    /**
     * Filled once by the categories request, in the backend's order; the spinner titles are built
     * in this same order, so spinner position i always names categories.get(i), which save relies
     * on.
     */
    public final List<ContentModel> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the spinner, the empty layout and the submit button of this binding are used below;
        // the other views are bound but untouched here.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.preference_form, null);
        form = new SpinnerFormBinding(root, root.findViewById(R.id.pref_email), root.findViewById(R.id.pref_title), root.findViewById(R.id.pref_empty),
                root.findViewById(R.id.pref_photo), root.findViewById(R.id.pref_inputs), root.findViewById(R.id.pref_category), root.findViewById(R.id.pref_save),
                root.findViewById(R.id.pref_list), root.findViewById(R.id.pref_type), Bars.bar(root, R.id.pref_bar, "Preferred category"),
                root.findViewById(R.id.pref_clear), root.findViewById(R.id.pref_icon));
        empty = new LinearTitleBinding(form.emptyLayout, root.findViewById(R.id.pref_empty_text));
        // Save is live before the categories arrive; until they do, save returns at once because
        // the list is still empty.
        form.submitButton.setOnClickListener(v -> save());
        setContentView(root);
        // The request runs asynchronously, so the spinner has no adapter and the empty message is
        // not set until one of the callbacks calls show.
        DialogBinding.getInstance().getApi().getAppCategories(0, UserPrefs.getInstance().getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                // A null body or null data, such as an unsuccessful HTTP response, adds nothing,
                // so show then displays the empty message.
                if (response.body() != null && response.body().getData() != null) {
                    categories.addAll(response.body().getData());
                }
                show();
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                // A failed request also calls show; the list is still empty, so the screen shows
                // "No categories to choose from" rather than staying blank.
                show();
            }
        });
    }

    /** The categories by title, or the message that there are none. */
    void show() {
        List<String> titles = new ArrayList<>();
        // Titles keep the list's order, so the spinner's positions line up one to one with
        // categories.
        for (ContentModel category : categories) {
            titles.add(category.getTitle());
        }
        form.categorySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, titles));
        empty.title.setText("No categories to choose from");
        // Zero categories make the message VISIBLE; three categories hide it (GONE) and leave the
        // three titles in the spinner.
        form.emptyLayout.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Saves the category chosen as the user's and tells the answer. */
    void save() {
        // With no categories the spinner has nothing selected, so its position would be invalid
        // and categories.get would throw; returning keeps the tap harmless.
        if (categories.isEmpty()) {
            return;
        }
        // The selected position indexes categories directly; for example, the second title picked
        // (position 1) sends categories.get(1)'s id.
        String id = categories.get(form.categorySpinner.getSelectedItemPosition()).getId();
        DialogBinding.getInstance().getApi().updateUserAppCategory(UserPrefs.getInstance().getUserId(), id).enqueue(new Callback<AppCategoryPostResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                // Retrofit leaves body() null on an unsuccessful response, so the fixed text
                // appears instead of the backend's message.
                Toast.makeText(PreferenceCategoryActivity.this, response.body() != null ? response.body().getMessage() : "Could not save the category", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                // Reached on a network or conversion error; the toast shows the throwable's own
                // message.
                Toast.makeText(PreferenceCategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
