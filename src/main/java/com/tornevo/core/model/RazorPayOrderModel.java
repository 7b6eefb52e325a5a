package com.tornevo.core.model;

/** An order. */
public class RazorPayOrderModel extends DataResponseModel<MyPurchaseModel> {}
