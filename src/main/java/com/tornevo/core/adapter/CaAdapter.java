// The current-affairs list: each entry's title; taps go to callback.
package com.tornevo.core.adapter;

import android.content.Context;
import android.app.Activity;
import com.tornevo.core.model.CurrentAffairModel;
import java.util.List;

/** Current affairs of one period ("Daily" or "Monthly"). */
public class CaAdapter extends TextListAdapter<CurrentAffairModel> {
    public final String period;
    public Object callback;

    public CaAdapter(Context context, List<CurrentAffairModel> items, String period, Activity activity) {
        super(items);
        this.period = period;
    }

    /** The tap listener under the name app.screens.MultiHandler sets it by. */
    public Object getItemListener() {
        return callback;
    }

    public void setItemListener(Object listener) {
        callback = listener;
    }

    @Override
    protected String text(CurrentAffairModel item) {
        return item.getTitle();
    }
}
