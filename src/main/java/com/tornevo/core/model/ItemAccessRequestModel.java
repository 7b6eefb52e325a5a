/*
 * Holds who asks for which item, of which type, and why. The constructor sets all four fields, and
 * no method here reads them back.
 */
package com.tornevo.core.model;

/** A request for access to an item. */
public class ItemAccessRequestModel {
    private String userId;
    private String itemId;
    private String itemType;
    private String reason;

    public ItemAccessRequestModel(String userId, String itemId, String itemType, String reason) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.reason = reason;
    }
}
