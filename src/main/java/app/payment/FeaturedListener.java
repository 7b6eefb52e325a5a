// What the checkout's featured-coupon strip is told and what its coupons report.
package app.payment;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

/** Receives an item's featured coupons and a tap on one of them. */
public interface FeaturedListener {
    void setFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts);

    void discountOnClick(FeaturedDiscountDataModel discount);
}
