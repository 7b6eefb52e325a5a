package com.tornevo.core.model;

/** An order. */
public class BharatXResponseModel extends DataResponseModel<MyPurchaseModel> {}
