// A teacher's courses (extra "teacherId"), searched by name (ClickHandler kind 17).
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A searchable course list. */
public class TeacherDetailsActivity extends CourseActivity {
    @Override
    protected int searchKind() {
        return 17;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getCoursesByTeacher(getIntent().getStringExtra("teacherId"));
    }
}
