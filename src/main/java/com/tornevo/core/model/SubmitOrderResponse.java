package com.tornevo.core.model;

/** An order. */
public class SubmitOrderResponse extends DataResponseModel<MyPurchaseModel> {}
