package com.tornevo.core.model;

/** An order about to be paid: the item, its price and whether the test pass comes with it. */
public class CustomOrderModel {
    public final PurchaseType itemType;
    public final String itemId;
    public final String title;
    public final String amount;
    public final String isBookSelected;
    public final String testPassMandatory;
    public String isTestPassSelected;

    public CustomOrderModel(DialogPaymentModel model) {
        itemType = model.getItemType();
        itemId = model.getItemId();
        title = model.getTitle();
        amount = model.getPrice();
        isBookSelected = model.isBookSelected();
        testPassMandatory = model.isTestPassCompulsory();
        isTestPassSelected = String.valueOf(model.isTestPassSelected());
    }

    public void setTestPassSelected(String selected) { isTestPassSelected = selected; }
}
