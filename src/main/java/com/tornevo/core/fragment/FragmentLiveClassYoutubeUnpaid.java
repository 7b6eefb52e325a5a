// A paid live class not yet bought, below its bar (FrameContainerBinding2): its course ("courseId" argument), with its description cut short (SeeMoreTextView),
// and a Buy button (ViewClickDispatcher kind 10) that opens the payment checkout once the course is known.
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.dispatch.ViewClickDispatcher;
import app.ui.binding.FrameContainerBinding2;
import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.SeeMoreTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Offers a live class's course for sale. */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    /**
     * Stays null until the course details arrive. Buy is enabled only after it is set, so the
     * kind-10 click never runs before a course is known.
     */
    public Course course;
    public TextView heading;
    public SeeMoreTextView description;
    public Button buy;
    /** The offer's bar above the slot of its heading, description and Buy. */
    public FrameContainerBinding2 screen;

    /** The offer for the class ("courseId", "title"). */
    public static FragmentLiveClassYoutubeUnpaid of(AllRecordModel item) {
        // The course id and title go into the arguments bundle, which onCreateView reads back
        // through requireArguments.
        Bundle args = new Bundle();
        args.putString("courseId", item.getCourseId());
        args.putString("title", item.getTitle());
        FragmentLiveClassYoutubeUnpaid fragment = new FragmentLiveClassYoutubeUnpaid();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        heading = new TextView(inflater.getContext());
        // A provisional heading built from the class title, replaced by the course name and price
        // once the details load.
        heading.setText(args.getString("title") + ": buy its course to watch it");
        description = new SeeMoreTextView(inflater.getContext());
        buy = AppUtils.button(inflater.getContext(), "Buy", new ViewClickDispatcher(this, 10));
        // Buy starts disabled and is enabled only in a successful onResponse.
        buy.setEnabled(false);
        page.addView(heading);
        page.addView(description);
        page.addView(buy);
        // The frame is inflated with attachToRoot false; the fragment returns it and the framework
        // attaches it.
        View root = inflater.inflate(R.layout.relative_frame, container, false);
        // The screen is wrapped with its bar titled "Paid class", and the page is put into the
        // frame's slot.
        screen = new FrameContainerBinding2((RelativeLayout) root, root.findViewById(R.id.relative_frame_slot), Bars.bar(root, R.id.relative_frame_bar, "Paid class"));
        screen.containerLayout.addView(page);
        // The course details are fetched by the "courseId" argument. The heading, description and
        // Buy are filled only from this answer.
        DialogBinding.getInstance().getApi().getCourseDetailsById(args.getString("courseId")).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                // Only a body whose data is non-empty is used, and only its first course is read.
                // A null body or empty data leaves the provisional heading and Buy disabled.
                if (response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                    CourseModel model = response.body().getData().get(0);
                    course = new Course(model.getId(), model.getCourseName(), model.getPrice());
                    // The price follows a rupee sign: a course named "Botany" priced "499" shows
                    // "Botany ₹499".
                    heading.setText(model.getCourseName() + " \u20B9" + model.getPrice());
                    description.setText(model.getDescription());
                    buy.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                // On failure only the heading changes; Buy stays disabled and course stays null.
                heading.setText("Could not load the course");
            }
        });
        return root;
    }

    /** The class's course on sale. */
    public static class Course {
        /**
         * The course's id, name and price, copied from the CourseModel of the first entry in the
         * answer.
         */
        final String id;
        final String courseName;
        final String price;

        public Course(String id, String courseName, String price) {
            this.id = id;
            this.courseName = courseName;
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public String getCourse_name() {
            return courseName;
        }

        public String getPrice() {
            return price;
        }
    }
}
