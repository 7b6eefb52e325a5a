package com.tornevo.core.model;

/** An order. */
public class PaymentResponse extends DataResponseModel<MyPurchaseModel> {}
