// The list of purchases: each order's course (its extended-validity price "-1" once a later order renewed it); a bought course opens its tests, also from a tap on its card (the row's: MultiClickListener kind 21).
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import app.click.MultiClickListener;
import app.support.ItemViewBinding;
import app.ui.binding.PurchasedCourseBinding;
import com.tornevo.core.R;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.model.MyPurchaseModel;

/** Purchases, each a row of the purchased_course layout that shows the order's course. */
public class MyPurchaseAdapter extends TextListAdapter<MyPurchaseModel> {
    public MyPurchaseAdapter() {
        super(null);
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return row(parent, R.layout.purchased_course, PurchasedCourseBinding::new);
    }

    /** The row's data binding writes the course's name and features. */
    @Override
    protected void show(Row row, MyPurchaseModel item) {
        PurchasedCourseBinding binding = (PurchasedCourseBinding) row.binding;
        binding.setPurchasedCourse(item.getCourse() != null && !item.getCourse().isEmpty() ? item.getCourse().get(0) : null);
        binding.executePendingBindings();
    }

    @Override
    protected String text(MyPurchaseModel item) {
        return item.getCourse() != null && !item.getCourse().isEmpty() ? item.getCourse().get(0).getCourseName() : item.getItemid();
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        super.onBindViewHolder(row, position);
        MyPurchaseModel item = items.get(position);
        row.itemView.setOnClickListener("1".equals(item.getItemtypeid()) ? v -> openInPlace(v, TestTitleFragment.of(item.getItemid())) : null);
        ((PurchasedCourseBinding) row.binding).cardView.setOnClickListener(new MultiClickListener(new ItemViewBinding(row.itemView), 21));
    }
}
