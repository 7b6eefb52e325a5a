// A list of courses, each a card whose click opens the course (ClickHandler kind 2); the app's other course lists build on it.
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.LayoutInflater;
import com.tornevo.core.utils.AppUtils;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.attachment.AttachmentBinding;
import app.click.ClickHandler;
import app.click.MultiClickListener;
import app.support.ItemViewBinding;
import com.tornevo.core.adapter.ButtonHolder;
import app.dispatch.ViewClickDispatcher;
import com.tornevo.core.adapter.CourseAdapterHolder;
import app.ui.binding.CardButtonBinding;
import app.ui.binding.SearchBarBinding;
import app.support2.TaggedHolder;
import app.ui.binding.RecyclerContentBinding;
import app.ui.binding.LinearListBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** All courses; a list with a search box has searchKind() >= 0, the ClickHandler kind of its search button. */
public class CourseActivity extends CustomAppCompatActivity {
    public RecyclerView list;
    public List<CourseModel> courses = new ArrayList<>();
    /** The courses the list shows. */
    public final List<CourseModel> shown = new ArrayList<>();
    /** Tells that no course is shown (the searchable lists). */
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        list.setLayoutManager(new LinearLayoutManager(this));
        // A course still to come tells so (ViewClickDispatcher kind 8) instead of opening
        list.setAdapter(new Cards(shown, course -> course.isComingSoon() ? new ViewClickDispatcher(new CourseAdapterHolder(this, this), 8)
                : new ClickHandler(clickKind(), this, course)));
        load().enqueue(new Callback<ListResponseModel<CourseModel>>() {
            @Override
            public void onResponse(Call<ListResponseModel<CourseModel>> call, Response<ListResponseModel<CourseModel>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    courses = response.body().getData();
                }
                show("");
            }

            @Override
            public void onFailure(Call<ListResponseModel<CourseModel>> call, Throwable t) {
                show("");
            }
        });
    }

    /** The screen's binding, whose list becomes list: with a search box (searchKind() >= 0) LinearListBinding, the box its included header; else RecyclerContentBinding. */
    protected View layout() {
        LinearLayout root;
        if (searchKind() >= 0) {
            root = (LinearLayout) getLayoutInflater().inflate(R.layout.linear_list, null);
            LinearListBinding binding = new LinearListBinding(root, root.findViewById(R.id.list_message), root.findViewById(R.id.list_view),
                    new AttachmentBinding(root.findViewById(R.id.list_header)), TaggedHolder.bind(root.findViewById(R.id.list_bar)));
            SearchBarBinding search = SearchBarBinding.inflate(getLayoutInflater());
            search.cmdSearch.setOnClickListener(new ClickHandler(searchKind(), this, search.txtSearchQuery));
            ((LinearLayout) binding.includedList.getRoot()).addView(search.getRoot());
            emptyText = binding.emptyText;
            emptyText.setText("No courses found");
            list = binding.recyclerView;
        } else {
            root = (LinearLayout) getLayoutInflater().inflate(R.layout.recycler_content, null);
            list = new RecyclerContentBinding(root, root.findViewById(R.id.list_view), TaggedHolder.bind(root.findViewById(R.id.list_bar))).listView;
        }
        return root;
    }

    /** The ClickHandler kind of a course card. */
    protected int clickKind() {
        return 2;
    }

    protected int searchKind() {
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        return (Call) DialogBinding.getInstance().getApi().getCourseListAll();
    }

    /** Shows the courses whose name holds the text. */
    public void show(String filter) {
        shown.clear();
        for (CourseModel course : courses) {
            if (course.getCourseName().toLowerCase().contains(filter.toLowerCase())) {
                shown.add(course);
            }
        }
        list.getAdapter().notifyDataSetChanged();
        if (emptyText != null) {
            emptyText.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** A course's card (card_button): its name, and its price on the button; a tap on either opens it, as does one on its image (the button's, MultiClickListener kind 4) or its name (the card's, kind 22). */
    public static View card(Context context, CourseModel course, View.OnClickListener click) {
        CardButtonBinding card = CardButtonBinding.bind(LayoutInflater.from(context).inflate(R.layout.card_button, null, false));
        card.label.setText(course.getCourseName());
        card.button.setText(course.getPrice() == null ? "View" : AppUtils.formatPrice(course.getPrice()));
        card.cardRoot.setOnClickListener(click);
        card.button.setOnClickListener(click);
        card.image.setOnClickListener(new MultiClickListener(new ButtonHolder(card.button), 4));
        card.label.setOnClickListener(new MultiClickListener(new ItemViewBinding(card.cardRoot), 22));
        return card.getRoot();
    }

    /** The courses' cards (card()), one a row, each with the listener click gives it. */
    public static class Cards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<CourseModel> courses;
        final Function<CourseModel, View.OnClickListener> click;

        public Cards(List<CourseModel> courses, Function<CourseModel, View.OnClickListener> click) {
            this.courses = courses;
            this.click = click;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout row = (FrameLayout) holder.itemView;
            row.removeAllViews();
            row.addView(card(row.getContext(), courses.get(position), click.apply(courses.get(position))));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }

    public static void handleClick(CourseActivity activity, CourseModel course, View view) {
        open(activity, course);
    }

    /** The search button: shows the courses matching the search box. */
    public static void handleClick(CourseActivity activity, EditText search, View view) {
        activity.show(search.getText().toString().trim());
    }

    /** Opens a course: a folder lists the courses in it, any other course shows its page. */
    public static void open(Context context, CourseModel course) {
        Class<?> screen = "folder".equals(course.getType()) ? FolderCourseDetailActivity.class : FolderNewCourseDetailActivity.class;
        context.startActivity(new Intent(context, screen).putExtra("id", course.getId()));
    }
}
