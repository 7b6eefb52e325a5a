package com.tornevo.core.model;

/** A list of orders. */
public class MyPurchaseResponse extends ListResponseModel<MyPurchaseModel> {}
