// A folder's courses (extra "id": the folder), below their search box.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import app.api.DialogBinding;
import app.attachment.AttachmentBinding;
import app.ui.binding.RecyclerWithHeaderBinding;
import com.tornevo.core.R;
import com.tornevo.core.fragment.FolderSearchFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 9. */
public class FolderCourseDetailActivity extends CourseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super calls layout(), so list_header exists before the fragment is added into it, and
        // also starts the course load.
        super.onCreate(savedInstanceState);
        FolderSearchFragment search = new FolderSearchFragment();
        // Each query runs show(), which keeps the courses whose name contains the text, ignoring
        // case.
        search.onQuery = this::show;
        // commitNow attaches the search box synchronously. emptyText stays null on this screen, so
        // an empty result shows no message.
        getSupportFragmentManager().beginTransaction().add(R.id.list_header, search).commitNow();
    }

    /** RecyclerWithHeaderBinding: the search box is its header. */
    @Override
    protected View layout() {
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.recycler_with_header, null);
        // list must be set here, because CourseActivity.onCreate sets its manager and adapter
        // right after layout() returns.
        list = new RecyclerWithHeaderBinding(root, new AttachmentBinding(root.findViewById(R.id.list_header)), root.findViewById(R.id.list_view), 0).recyclerView;
        return root;
    }

    @Override
    protected int clickKind() {
        // Replaces the base card kind 2.
        return 9;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        // Unlike the category list there is no String.valueOf here, so a missing "id" extra puts a
        // null value into the singleton map.
        return (Call) DialogBinding.getInstance().getApi().getSubFolderCourses(java.util.Collections.singletonMap("folder_id", getIntent().getStringExtra("id")));
    }
}
