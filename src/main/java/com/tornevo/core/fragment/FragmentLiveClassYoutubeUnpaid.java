// A paid live class not yet bought: its buy button (ViewClickDispatcher kind 10) opens the payment checkout.
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import app.dispatch.ViewClickDispatcher;

/** Offers a live class ("course" argument) for sale. */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public Course course;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        course = new Course(args.getString("id"), args.getString("course_name"), args.getString("price"));
        Button buy = AppUtils.button(inflater.getContext(), "Buy", new ViewClickDispatcher(this, 10));
        return buy;
    }

    /** The class on sale. */
    public static class Course {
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
