// A list of courses, each a card whose click opens the course (ClickHandler kind 2); the app's other course lists build on it.
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.LayoutInflater;
import com.tornevo.core.utils.AppUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import app.api.DialogBinding;
import app.click.ClickHandler;
import app.dispatch.ViewClickDispatcher;
import com.tornevo.core.adapter.CourseAdapterHolder;
import app.ui.binding.CardButtonBinding;
import app.ui.binding.SearchBarBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** All courses; a list with a search box has searchKind() >= 0, the ClickHandler kind of its search button. */
public class CourseActivity extends CustomAppCompatActivity {
    public LinearLayout list;
    public List<CourseModel> courses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (searchKind() >= 0) {
            SearchBarBinding search = SearchBarBinding.inflate(getLayoutInflater());
            search.cmdSearch.setOnClickListener(new ClickHandler(searchKind(), this, search.txtSearchQuery));
            root.addView(search.getRoot());
        }
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        setContentView(root);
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
        list.removeAllViews();
        for (CourseModel course : courses) {
            if (course.getCourseName().toLowerCase().contains(filter.toLowerCase())) {
                // A course still to come tells so (ViewClickDispatcher kind 8) instead of opening
                list.addView(card(this, course, course.isComingSoon() ? new ViewClickDispatcher(new CourseAdapterHolder(this, this), 8)
                        : new ClickHandler(clickKind(), this, course)));
            }
        }
    }

    /** A course's card (card_button): its name, and its price on the button; a tap on either opens it. */
    public static View card(Context context, CourseModel course, View.OnClickListener click) {
        CardButtonBinding card = CardButtonBinding.bind(LayoutInflater.from(context).inflate(R.layout.card_button, null, false));
        card.label.setText(course.getCourseName());
        card.button.setText(course.getPrice() == null ? "View" : AppUtils.formatPrice(course.getPrice()));
        card.cardRoot.setOnClickListener(click);
        card.button.setOnClickListener(click);
        return card.getRoot();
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
