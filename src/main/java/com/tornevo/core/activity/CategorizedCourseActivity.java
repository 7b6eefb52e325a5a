// The courses of one category (extra "category").
package com.tornevo.core.activity;

import android.view.View;
import android.widget.LinearLayout;
import app.api.DialogBinding;
import app.attachment.AttachmentBinding;
import app.support2.TaggedHolder;
import app.ui.binding.RecyclerHeaderBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 1. */
public class CategorizedCourseActivity extends CourseActivity {
    /** RecyclerHeaderBinding, titled by the category. */
    @Override
    protected View layout() {
        // The root is inflated with no parent; CourseActivity.onCreate passes the returned view to
        // setContentView right after this method returns.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.recycler_header, null);
        RecyclerHeaderBinding binding = new RecyclerHeaderBinding(root, root.findViewById(R.id.list_title), root.findViewById(R.id.list_view),
                new AttachmentBinding(root.findViewById(R.id.list_header)), TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        // The header title is the category extra itself; if the extra is missing, setText(null)
        // leaves the title empty.
        binding.title.setText(getIntent().getStringExtra("category"));
        // list must be set before returning, because CourseActivity.onCreate sets its layout
        // manager and adapter right after layout(). emptyText stays null here, so show() never
        // shows a "no courses" message on this screen.
        list = binding.recyclerView;
        return root;
    }

    @Override
    protected int clickKind() {
        // Replaces the base kind 2. Only cards whose course is not coming soon get a ClickHandler
        // of this kind.
        return 1;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        // String.valueOf turns a missing category extra into the text "null" rather than a null
        // map value, so the one-entry query map always has a non-null value.
        return (Call) DialogBinding.getInstance().getApi().getCourseList(java.util.Collections.singletonMap("category", String.valueOf(getIntent().getStringExtra("category"))));
    }
}
