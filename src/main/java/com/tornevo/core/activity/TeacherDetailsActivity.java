// A teacher's courses (extra "teacherId"), searched by name (ClickHandler kind 17), below the teacher's rating (ImageStripBinding), which a tap on a star gives.
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import app.api.DialogBinding;
import app.ui.binding.ImageStripBinding;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.TeacherModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A searchable course list under the teacher's stars. */
public class TeacherDetailsActivity extends CourseActivity {
    /** The teacher's average rating as stars, each of which rates the teacher with its number. */
    public ImageStripBinding rating;

    @Override
    protected int searchKind() {
        return 17;
    }

    /**
     * The raw cast lets the teacher's course call be returned as the list call that CourseActivity
     * expects; the compiler no longer checks that the two response types match.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        // The id comes from the "teacherId" extra; without that extra, null is passed to the
        // request.
        return (Call) DialogBinding.getInstance().getApi().getCoursesByTeacher(getIntent().getStringExtra("teacherId"));
    }

    @Override
    protected View layout() {
        // The parent's list screen must contain list_header; the star strip is inserted at index
        // 0, so it sits above anything already in that header.
        View root = super.layout();
        View strip = getLayoutInflater().inflate(R.layout.image_strip, null, false);
        rating = new ImageStripBinding((LinearLayout) strip, strip.findViewById(R.id.star_one), strip.findViewById(R.id.star_two), strip.findViewById(R.id.star_three),
                strip.findViewById(R.id.star_four), strip.findViewById(R.id.star_five), 0);
        ((LinearLayout) root.findViewById(R.id.list_header)).addView(strip, 0);
        ImageView[] stars = stars();
        for (int i = 0; i < stars.length; i++) {
            // A fresh value for each iteration lets each lambda capture its own number: the first
            // star rates 1 and the fifth rates 5.
            int value = i + 1;
            stars[i].setOnClickListener(v -> rate(value));
        }
        // The full teacher list is fetched and searched for this teacher, and only a matching
        // entry shows a rating; with no match the stars stay as inflated.
        DialogBinding.getInstance().getApi().getTeacherList("0").enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                // A null body or null data is treated as an empty list, so nothing is shown and
                // nothing throws.
                for (TeacherModel teacher : response.body() == null || response.body().getData() == null ? new java.util.ArrayList<TeacherModel>() : response.body().getData()) {
                    if (teacher.getId().equals(getIntent().getStringExtra("teacherId"))) {
                        showRating(teacher.getRating());
                    }
                }
            }

            // On failure the stars are left unchanged and no message is shown.
            @Override
            public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
            }
        });
        return root;
    }

    private ImageView[] stars() {
        // The order matters: index i is the star worth i + 1, which showRating and the click loop
        // both assume.
        return new ImageView[] {rating.firstImageView, rating.secondImageView, rating.thirdImageView, rating.fourthImageView, rating.fifthImageView};
    }

    /** Fills as many stars as the rounded average. */
    void showRating(String average) {
        // Math.round rounds half up: "3.5" gives 4 filled stars, "2.4" gives 2, and null gives 0;
        // a string that is not a number makes parseDouble throw.
        long filled = average == null ? 0 : Math.round(Double.parseDouble(average));
        ImageView[] stars = stars();
        for (int i = 0; i < stars.length; i++) {
            // With filled = 4, indices 0 to 3 turn on and index 4 turns off; a value of 5 or more
            // fills all five stars.
            stars[i].setImageResource(i < filled ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    /** Gives the teacher the rating; the teacher's new average shows. */
    void rate(int value) {
        JsonObject body = new JsonObject();
        body.addProperty("teacher_id", getIntent().getStringExtra("teacherId"));
        // The request body is a JSON object holding teacher_id, taken from the extra, and the
        // numeric rating from 1 to 5.
        body.addProperty("rating", value);
        DialogBinding.getInstance().getApi().postTeacherRating(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // With a null body or null data the stars keep their previous state and only the
                // failure toast appears.
                if (response.body() == null || response.body().getData() == null) {
                    Toast.makeText(TeacherDetailsActivity.this, "Could not rate the teacher", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new average is read from data's "rating" field as a string and passed to
                // showRating, so the same rounding applies as on first load.
                showRating(response.body().getData().getAsJsonObject().get("rating").getAsString());
                Toast.makeText(TeacherDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // A network failure leaves the stars as they were.
                Toast.makeText(TeacherDetailsActivity.this, "Could not rate the teacher", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
