package com.tornevo.core.model;

/** A store (book or kit) order's delivery details. */
public class StoreOrderModel {
    public String address;
    public String city;
    public String pincode;
    public String state;
    public String landmark;
    public String quantity;
    public String phoneNumber2;
    public String postOffice;
    public String careOf;
}
