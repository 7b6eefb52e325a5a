/*
 * Keeps a coupon result as six Strings, with a no-arg constructor for an empty object and a copy
 * constructor that duplicates every field, so a caller can hold a snapshot that later changes to
 * the source do not affect.
 */
package com.tornevo.core.model;

/** A coupon applied to an item: the discount and the price that results. */
public class DiscountModel {
    private String couponCode;
    private String discount;
    private String itemType;
    private String itemId;
    private String discountAmount;
    private String finalAmount;

    public DiscountModel() {
    }

    /**
     * other must not be null, or the first field read throws NullPointerException.
     */
    public DiscountModel(DiscountModel other) {
        couponCode = other.couponCode;
        discount = other.discount;
        itemType = other.itemType;
        itemId = other.itemId;
        discountAmount = other.discountAmount;
        finalAmount = other.finalAmount;
    }

    public String getCouponCode() { return couponCode; }
    public String getDiscount() { return discount; }
    public String getItemType() { return itemType; }
    public String getItemId() { return itemId; }
    public String getDiscountAmount() { return discountAmount; }
    public String getFinalAmount() { return finalAmount; }
}
