// The classroom courses of a centre (extra "category"), searched by name (ClickHandler kind 16).
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A searchable course list. */
public class OfflineCenterCoursesActivity extends CourseActivity {
    @Override
    protected int searchKind() {
        return 16;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getZoomCategoryCourses(getIntent().getStringExtra("category"));
    }
}
