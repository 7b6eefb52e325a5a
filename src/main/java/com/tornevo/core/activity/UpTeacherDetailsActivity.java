// A teacher's page in the second style: the teacher's courses, searched by name (ClickHandler kind 23).
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A searchable course list under the teacher's stars. */
public class UpTeacherDetailsActivity extends TeacherDetailsActivity {
    @Override
    protected int searchKind() {
        return 23;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getCoursesByTeacher(getIntent().getStringExtra("teacherId"));
    }
}
