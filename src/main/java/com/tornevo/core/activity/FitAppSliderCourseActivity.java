// The featured courses, as a slider of cards.
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 7. */
public class FitAppSliderCourseActivity extends CourseActivity {
    @Override
    protected int clickKind() {
        return 7;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getFeaturedCourses("0");
    }
}
