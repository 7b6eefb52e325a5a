package com.tornevo.core.model;

/** A coupon code to check against an item (type key and id), with the price plan it is for. */
public class DiscountRequestModel {
    public final String couponCode;
    public final String pricingPlanId;
    public final String itemType;
    public final String itemId;

    public DiscountRequestModel(String couponCode, String pricingPlanId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.pricingPlanId = pricingPlanId;
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
