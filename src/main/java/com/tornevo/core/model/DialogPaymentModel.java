package com.tornevo.core.model;

/** An item offered for payment (course, test series, book ...), as kept in the cart. */
public class DialogPaymentModel {
    private String itemType;
    private String itemId;

    public String getItemType() { return itemType; }
    public String getItemId() { return itemId; }
}
