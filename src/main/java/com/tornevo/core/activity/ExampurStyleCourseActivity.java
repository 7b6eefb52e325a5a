// The courses and folders of an exam (extra "exam_id").
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 6. */
public class ExampurStyleCourseActivity extends CourseActivity {
    @Override
    protected int clickKind() {
        return 6;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getFolderCourseList("0", getIntent().getStringExtra("exam_id"));
    }
}
