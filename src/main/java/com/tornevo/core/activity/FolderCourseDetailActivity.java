// A folder's courses (extra "id": the folder), below their search box.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import app.api.DialogBinding;
import app.ui.binding.FrameContainerBinding3;
import com.tornevo.core.utils.Bars;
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
        FrameContainerBinding3 top = Bars.panel(this, "Folder courses");
        ((ViewGroup) list.getParent()).addView(top.getRoot(), 0);
        getSupportFragmentManager().beginTransaction().add(Bars.slot(top).getId(), search).commitNow();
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
