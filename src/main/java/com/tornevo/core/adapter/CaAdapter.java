// The current-affairs list: each entry's title; taps go to callback, a tap on the row's arrow too (the row's: MultiClickListener kind 26).
package com.tornevo.core.adapter;

import android.content.Context;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.click.MultiClickListener;
import app.support.ContainerBinding;
import app.ui.binding.StatusCardBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.CurrentAffairModel;
import java.util.List;
import java.util.function.Consumer;

/** Current affairs of one period ("Daily" or "Monthly"). */
public class CaAdapter extends TextListAdapter<CurrentAffairModel> {
    public final String period;
    public Consumer<CurrentAffairModel> callback;

    public CaAdapter(Context context, List<CurrentAffairModel> items, String period, Activity activity) {
        super(items);
        this.period = period;
    }

    /** The tap listener under the name app.screens.MultiHandler sets it by. */
    public Consumer<CurrentAffairModel> getItemListener() {
        return callback;
    }

    public void setItemListener(Consumer<CurrentAffairModel> listener) {
        callback = listener;
    }

    @Override
    protected void onClick(CurrentAffairModel item, View row) {
        if (callback != null) {
            callback.accept(item);
        }
    }

    /** Opens an entry: its title, date and text. */
    public static void open(Context context, CurrentAffairModel item) {
        new AlertDialog.Builder(context).setTitle(item.getTitle()).setMessage(item.getDate() + "\n\n" + item.getDescription()).setPositiveButton("OK", null).show();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return row(parent, R.layout.status_card, view -> new StatusCardBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.status_icon),
                (LinearLayout) view.findViewById(R.id.status_details), (ImageView) view.findViewById(R.id.status_arrow), view.findViewById(R.id.status_title),
                view.findViewById(R.id.status_subtitle), view.findViewById(R.id.status_value), view.findViewById(R.id.status_footer)));
    }

    /** The entry's title and date (status_card). */
    @Override
    protected void show(Row row, CurrentAffairModel item) {
        StatusCardBinding binding = (StatusCardBinding) row.binding;
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getDate());
        binding.arrowView.setOnClickListener(new MultiClickListener(new ContainerBinding(binding.rootLayout), 26));
    }

    @Override
    protected String text(CurrentAffairModel item) {
        return item.getTitle();
    }
}
