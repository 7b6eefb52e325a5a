// The checkout's featured coupons: each shows its code and title; a tap applies it.
package com.tornevo.core.adapter;

import android.view.View;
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
    protected void onClick(FeaturedDiscountDataModel item, View row) {
        listener.discountOnClick(item);
    }
}
