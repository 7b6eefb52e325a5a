// The list of recorded classes: each class's title; a tap on a row's play icon is the row's (MultiClickListener kind 10).
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import app.click.MultiClickListener;
import app.ui.binding.MultiRowBinding;
import com.tornevo.core.R;
import com.tornevo.core.fragment.YoutubeFragment;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Recorded classes. */
public class YoutubeClassAdapter extends TextListAdapter<AllRecordModel> {
    public final int mode;

    /**
     * A null list becomes an empty one in the base class.
     */
    public YoutubeClassAdapter(Activity activity, int mode, List<AllRecordModel> items) {
        super(items);
        this.mode = mode;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates multi_row and wraps its views, found by id, in a MultiRowBinding that
        // show reads back.
        return row(parent, R.layout.multi_row, view -> new MultiRowBinding((RelativeLayout) view, view.findViewById(R.id.multi_icon), view.findViewById(R.id.multi_image),
                view.findViewById(R.id.multi_action), view.findViewById(R.id.multi_title), view.findViewById(R.id.multi_subtitle), view.findViewById(R.id.multi_time),
                view.findViewById(R.id.multi_count), view.findViewById(R.id.multi_group), view.findViewById(R.id.multi_content), view.findViewById(R.id.multi_badge),
                view.findViewById(R.id.multi_footer), view.findViewById(R.id.multi_status), view.findViewById(R.id.multi_frame), view.findViewById(R.id.multi_extra), 1));
    }

    /** The class's title, subject, date and views (multi_row). */
    @Override
    protected void show(Row row, AllRecordModel item) {
        // This cast holds because onCreateViewHolder builds every row with a MultiRowBinding.
        MultiRowBinding binding = (MultiRowBinding) row.binding;
        binding.titleView.setText(item.getTitle());
        binding.subtitleView.setText(item.getSubject());
        binding.timeView.setText(item.getDateAndTime());
        binding.countView.setText(item.getViews());
    }

    /** A class's row opens its video's page. */
    @Override
    protected void onClick(AllRecordModel item, View row) {
        // The video page replaces the fragment that holds this list and goes on the back stack, so
        // back returns to the list; the list must sit inside a fragment, or
        // FragmentManager.findFragment throws.
        openInPlace(row, YoutubeFragment.of(item));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        // The base call shows the row and wires its tap to onClick, so tapping a row opens the
        // video.
        super.onBindViewHolder(row, position);
        ((MultiRowBinding) row.binding).iconView.setOnClickListener(new MultiClickListener(new PanelHolder(row.itemView), 10));
    }

    @Override
    protected String text(AllRecordModel item) {
        // The title, as the base class's text form of an item; rows here display through show
        // instead.
        return item.getTitle();
    }
}
