/*
 * Gathers what a lead sends. The first constructor copies the item name, id, type key, price, book
 * flag and extended-validity flag and price from a DialogPaymentModel. The second adds a store
 * order's delivery address. The setters then fill the user, phone, email, coupon, plan, credits,
 * rzpKey and baseUrl. Flags are "0"/"1" Strings; fields with neither a constructor path nor a
 * setter, such as upsellItems or installmentNo, stay null.
 */
package com.tornevo.core.model;

/** A lead for an item: the user asks to be sent a payment link at their phone number. */
public class InterestedPaymentModel {
    private String userId;
    private String itemName;
    private String itemId;
    private String itemType;
    private String submittedPhoneNo;
    private String amount;
    private String referCredits;
    private String rzpKey;
    private String baseUrl;
    private String couponCode;
    private String upsellItems;
    private String upsellPrice;
    private String installmentNo;
    private String pricingPlanId;
    private String bharatStudyTeacherId;
    private String address;
    private String city;
    private String pincode;
    private String state;
    private String landmark;
    private String quantity;
    private String phoneNumber2;
    private String postOffice;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String careOf;
    private String phone;
    private String email;
    /**
     * These "0" defaults keep each flag set even when a constructor leaves it alone;
     * isStudyMaterialSelected is never changed in this class, so it always reports "0".
     */
    private String isStudyMaterialSelected = "0";
    private String isBookSelected = "0";
    private String isAddressPresent = "0";
    private String isExtended = "0";

    public InterestedPaymentModel(DialogPaymentModel model) {
        itemName = model.getTitle();
        itemId = model.getItemId();
        // Calling getKey on a null item type throws NullPointerException, so the model must carry
        // a type; a DialogPaymentModel built with its no-arg constructor has none.
        itemType = String.valueOf(model.getItemType().getKey());
        amount = model.getPrice();
        // Copies the model's flag as it is; DialogPaymentModel only ever holds "0" or "1" here, so
        // the result keeps that form.
        isBookSelected = model.isBookSelected();
        // Turns the boolean into the same "1"/"0" form the other flags use.
        isExtended = model.isExtended() ? "1" : "0";
        extendedValidityPrice = model.getExtendedValidityPrice();
    }

    /** The same lead with a store order's delivery address. */
    public InterestedPaymentModel(DialogPaymentModel model, StoreOrderModel order) {
        // Runs the first constructor before the address fields, so the item details are filled
        // once; isAddressPresent becomes "1" only on this path.
        this(model);
        isAddressPresent = "1";
        // Reads the StoreOrderModel's fields directly, so a null order throws NullPointerException
        // here.
        address = order.address;
        city = order.city;
        pincode = order.pincode;
        state = order.state;
        landmark = order.landmark;
        quantity = order.quantity;
        phoneNumber2 = order.phoneNumber2;
        postOffice = order.postOffice;
        careOf = order.careOf;
    }

    public String getUserId() { return userId; }
    public String getItemName() { return itemName; }
    public String getItemId() { return itemId; }
    public String getItemType() { return itemType; }
    public String getSubmittedPhoneNo() { return submittedPhoneNo; }
    public String getAmount() { return amount; }
    public String getReferCredits() { return referCredits; }
    public String getRzpKey() { return rzpKey; }
    public String getBaseUrl() { return baseUrl; }
    public String getCouponCode() { return couponCode; }
    public String getUpsellItems() { return upsellItems; }
    public String getUpsellPrice() { return upsellPrice; }
    public String getInstallmentNo() { return installmentNo; }
    public String getPricingPlanId() { return pricingPlanId; }
    public String getBharatStudyTeacherId() { return bharatStudyTeacherId; }
    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getPincode() { return pincode; }
    public String getState() { return state; }
    public String getLandmark() { return landmark; }
    public String getQuantity() { return quantity; }
    public String getPhoneNumber2() { return phoneNumber2; }
    public String getPostOffice() { return postOffice; }
    public String getExtendedValidity() { return extendedValidity; }
    public String getExtendedValidityPrice() { return extendedValidityPrice; }
    public String getCareOf() { return careOf; }
    public String getPhone() { return phone; }
    public String getEmail() { return email; }
    public String isStudyMaterialSelected() { return isStudyMaterialSelected; }
    public String isBookSelected() { return isBookSelected; }
    public String isAddressPresent() { return isAddressPresent; }
    public String isExtended() { return isExtended; }
    /**
     * The setters cover only values neither constructor receives: base link, coupon, email, plan,
     * credits, rzpKey, phone and user id.
     */
    public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
    public void setCouponCode(String couponCode) { this.couponCode = couponCode; }
    public void setEmail(String email) { this.email = email; }
    public void setPricingPlanId(String pricingPlanId) { this.pricingPlanId = pricingPlanId; }
    public void setReferCredits(String referCredits) { this.referCredits = referCredits; }
    public void setRzpKey(String rzpKey) { this.rzpKey = rzpKey; }
    public void setSubmittedPhoneNo(String submittedPhoneNo) { this.submittedPhoneNo = submittedPhoneNo; }
    public void setUserId(String userId) { this.userId = userId; }
}
