// The list of recorded classes: each class's title.
package com.tornevo.core.adapter;

import android.app.Activity;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Recorded classes. */
public class YoutubeClassAdapter extends TextListAdapter<AllRecordModel> {
    public final int mode;

    public YoutubeClassAdapter(Activity activity, int mode, List<AllRecordModel> items) {
        super(items);
        this.mode = mode;
    }

    @Override
    protected String text(AllRecordModel item) {
        return item.getTitle();
    }
}
