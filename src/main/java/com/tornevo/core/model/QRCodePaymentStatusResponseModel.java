package com.tornevo.core.model;

/** An order. */
public class QRCodePaymentStatusResponseModel extends DataResponseModel<MyPurchaseModel> {}
