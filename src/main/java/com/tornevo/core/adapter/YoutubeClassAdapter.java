// The list of recorded classes: each class's title.
package com.tornevo.core.adapter;

import android.app.Activity;
import com.tornevo.core.fragment.YoutubeFragment;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Recorded classes. */
public class YoutubeClassAdapter extends TextListAdapter<AllRecordModel> {
    public final int mode;

    public YoutubeClassAdapter(Activity activity, int mode, List<AllRecordModel> items) {
        super(items);
        this.mode = mode;
    }

    /** A class's row opens its video's page. */
    @Override
    public void onBindViewHolder(Row row, int position) {
        super.onBindViewHolder(row, position);
        AllRecordModel item = items.get(position);
        row.itemView.setOnClickListener(v -> openInPlace(v, YoutubeFragment.of(item)));
    }

    @Override
    protected String text(AllRecordModel item) {
        return item.getTitle();
    }
}
