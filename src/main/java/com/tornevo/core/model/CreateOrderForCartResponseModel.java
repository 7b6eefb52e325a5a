package com.tornevo.core.model;

/** An order. */
public class CreateOrderForCartResponseModel extends DataResponseModel<MyPurchaseModel> {}
