// A list of items each shown as one line of text; the app's list adapters build on it.
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** Shows each item's text in a row. */
public abstract class TextListAdapter<T> extends RecyclerView.Adapter<TextListAdapter.Row> {
    public List<T> items;

    protected TextListAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    /** The text a row shows for an item. */
    protected abstract String text(T item);

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(new TextView(parent.getContext()), null);
    }

    /** A row of the layout, bound by the binding the factory makes of it. */
    protected static Row row(ViewGroup parent, int layout, java.util.function.Function<View, Object> bind) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new Row(view, bind.apply(view));
    }

    /** A tap on an item's row; rows of lists that open nothing do nothing. */
    protected void onClick(T item, View row) {
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        T item = items.get(position);
        show(row, item);
        row.itemView.setOnClickListener(v -> onClick(item, v));
    }

    /** Shows the item in its row; rows built from a layout fill their binding's views. */
    protected void show(Row row, T item) {
        ((TextView) row.itemView).setText(text(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the screen in place of the screen that holds the view; back returns to it. */
    public static void openInPlace(View view, Fragment next) {
        Fragment shown = FragmentManager.findFragment(view);
        shown.getParentFragmentManager().beginTransaction().replace(((View) shown.requireView().getParent()).getId(), next).addToBackStack(null).commit();
    }

    /** One row. */
    public static class Row extends RecyclerView.ViewHolder {
        /** The binding of a row built from a layout, else null. */
        public final Object binding;

        Row(View view, Object binding) {
            super(view);
            this.binding = binding;
        }
    }
}
