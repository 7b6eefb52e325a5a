// A folder's courses (extra "id": the folder).
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 9. */
public class FolderCourseDetailActivity extends CourseActivity {
    @Override
    protected int clickKind() {
        return 9;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getSubFolderCourses(java.util.Collections.singletonMap("folder_id", getIntent().getStringExtra("id")));
    }
}
