// The list of purchases: each order's course (its extended-validity price "-1" once a later order renewed it).
package com.tornevo.core.adapter;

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
}
