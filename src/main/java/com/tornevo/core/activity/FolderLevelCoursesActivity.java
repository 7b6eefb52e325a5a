// The courses one folder level down (extra "id": the folder).
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 10. */
public class FolderLevelCoursesActivity extends CourseActivity {
    @Override
    protected int clickKind() {
        return 10;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getFolderCourses(getIntent().getStringExtra("id"));
    }
}
