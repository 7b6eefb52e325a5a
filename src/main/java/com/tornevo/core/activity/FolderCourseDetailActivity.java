// A folder's courses (extra "id": the folder), below their search box.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.api.DialogBinding;
import com.tornevo.core.fragment.FolderSearchFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 9. */
public class FolderCourseDetailActivity extends CourseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FolderSearchFragment search = new FolderSearchFragment();
        search.onQuery = this::show;
        FrameLayout top = new FrameLayout(this);
        top.setId(View.generateViewId());
        ((ViewGroup) list.getParent()).addView(top, 0);
        getSupportFragmentManager().beginTransaction().add(top.getId(), search).commitNow();
    }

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
