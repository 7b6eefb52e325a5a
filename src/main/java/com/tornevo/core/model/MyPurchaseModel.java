/*
 * Holds one order: the user and item ids, the item type, the amount and coupon, the status and
 * transaction id, a link, an address and, for a course order, its purchased courses. There is no
 * constructor or setter, so each field stays null unless something fills it reflectively, as Gson
 * does elsewhere in this package.
 */
package com.tornevo.core.model;

import java.util.List;

/** An order: created for an item at a price, then paid; a paid course order carries its course. */
public class MyPurchaseModel {
    private String id;
    private String userId;
    private String itemid;
    private String itemtypeid;
    /**
     * The amount is a string, so callers must parse it before doing any arithmetic.
     */
    private String amount;
    private String couponCode;
    private String status;
    private String transactionId;
    private String link;
    private String address;
    private List<PurchasedCourseModel> course;

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getItemid() { return itemid; }
    public String getItemtypeid() { return itemtypeid; }
    public String getAmount() { return amount; }
    public String getCouponCode() { return couponCode; }
    public String getStatus() { return status; }
    public String getTransactionId() { return transactionId; }
    public String getLink() { return link; }
    public String getAddress() { return address; }
    /**
     * Returns the stored list itself; it can be null, since the field has no default.
     */
    public List<PurchasedCourseModel> getCourse() { return course; }
}
