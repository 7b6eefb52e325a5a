package com.tornevo.core.model;

/** The checksum of a payment-gateway order. */
public class Checksum extends StatusResponseModel {
    private String checksumHash;
    private String orderId;

    public String getChecksumHash() { return checksumHash; }
    public String getOrderId() { return orderId; }
}
