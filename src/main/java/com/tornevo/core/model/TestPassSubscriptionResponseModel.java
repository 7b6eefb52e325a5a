package com.tornevo.core.model;

/** A list of orders. */
public class TestPassSubscriptionResponseModel extends ListResponseModel<MyPurchaseModel> {}
