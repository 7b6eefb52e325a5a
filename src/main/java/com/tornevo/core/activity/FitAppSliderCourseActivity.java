// The featured courses, as a slider of cards.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.api.DialogBinding;
import app.ui.binding.CardSliderBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ListResponseModel;
import retrofit2.Call;

/** A course list whose cards are ClickHandler kind 7, side by side in the card slider's pager (card_slider). */
public class FitAppSliderCourseActivity extends CourseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super builds the base list (recycler_content, since searchKind() stays -1), sets its
        // adapter and starts the load, so list exists and has a parent here.
        super.onCreate(savedInstanceState);
        // The slider takes the list's place in that parent.
        ViewGroup root = (ViewGroup) list.getParent();
        // Inflating against root gives the slider the parent's layout params; attachToRoot false
        // defers adding it until the list has moved in.
        CardSliderBinding slider = CardSliderBinding.bind(getLayoutInflater().inflate(R.layout.card_slider, root, false));
        // A view can have only one parent, so the list must leave root before the pager can take
        // it.
        root.removeView(list);
        // Replaces the vertical manager set by CourseActivity so the cards sit side by side.
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ViewGroup) slider.pager).addView(list);
        root.addView(slider.getRoot());
    }

    @Override
    protected int clickKind() {
        // Replaces the base card kind 2.
        return 7;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<ListResponseModel<CourseModel>> load() {
        // The featured list is requested with the fixed argument "0".
        return (Call) DialogBinding.getInstance().getApi().getFeaturedCourses("0");
    }
}
