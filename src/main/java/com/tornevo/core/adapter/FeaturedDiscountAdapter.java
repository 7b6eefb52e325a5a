// The checkout's featured coupons: each shows its code and title; a tap applies it.
package com.tornevo.core.adapter;

import app.payment.FeaturedListener;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

/** Featured coupons; taps go to the listener's discountOnClick. */
public class FeaturedDiscountAdapter extends TextListAdapter<FeaturedDiscountDataModel> {
    private final FeaturedListener listener;

    public FeaturedDiscountAdapter(FeaturedListener listener, List<FeaturedDiscountDataModel> discounts) {
        super(discounts);
        this.listener = listener;
    }

    @Override
    protected String text(FeaturedDiscountDataModel item) {
        return item.getCouponCode() + ": " + item.getTitle();
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        super.onBindViewHolder(row, position);
        row.itemView.setOnClickListener(v -> listener.discountOnClick(items.get(position)));
    }
}
