/*
 * Read-only offered coupon: itemType and itemId tie it to one item, and discount is kept as a
 * String next to the display title.
 */
package com.tornevo.core.model;

/** A coupon offered on an item's payment screen. */
public class FeaturedDiscountDataModel {
    private String couponCode;
    private String title;
    private String discount;
    private String itemType;
    private String itemId;

    public String getCouponCode() { return couponCode; }
    public String getTitle() { return title; }
    public String getDiscount() { return discount; }
    public String getItemType() { return itemType; }
    public String getItemId() { return itemId; }
}
