// The current-affairs list: each entry's title; taps go to callback.
package com.tornevo.core.adapter;

import android.content.Context;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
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
    protected String text(CurrentAffairModel item) {
        return item.getTitle();
    }
}
