// The list of purchases: each order's course (its extended-validity price "-1" once a later order renewed it); a bought course opens its tests.
package com.tornevo.core.adapter;

import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.model.MyPurchaseModel;

/** Purchases. */
public class MyPurchaseAdapter extends TextListAdapter<MyPurchaseModel> {
    public MyPurchaseAdapter() {
        super(null);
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
    }
}
