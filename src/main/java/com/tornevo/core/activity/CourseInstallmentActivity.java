// The courses that can be paid in installments.
package com.tornevo.core.activity;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 3. */
public class CourseInstallmentActivity extends CourseActivity {
    @Override
    protected int clickKind() {
        return 3;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getCourseListAll();
    }
}
