// The live classes of the user's courses: each class's title.
package com.tornevo.core.adapter;

import android.app.Activity;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Live classes. */
public class LiveMyCourseAdapter extends TextListAdapter<AllRecordModel> {
    public LiveMyCourseAdapter(Activity activity, List<AllRecordModel> items) {
        super(items);
    }

    @Override
    protected String text(AllRecordModel item) {
        return item.getTitle();
    }
}
