package com.tornevo.core.model;

/** An order. */
public class CreateQRCodeResponseModel extends DataResponseModel<MyPurchaseModel> {}
