// The courses of one category (extra "category").
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 1. */
public class CategorizedCourseActivity extends CourseActivity {
    @Override
    protected int clickKind() {
        return 1;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getCourseList(java.util.Collections.singletonMap("category", String.valueOf(getIntent().getStringExtra("category"))));
    }
}
