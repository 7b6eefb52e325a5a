package com.tornevo.core.model;

/** The item a user opened the checkout for, told to the backend as a lead. */
public class PurchaseNotificationModel {
    public final PurchaseType itemType;
    public final String itemId;

    public PurchaseNotificationModel(DialogPaymentModel model) {
        itemType = model.getItemType();
        itemId = model.getItemId();
    }
}
