package com.tornevo.core.model;

/** A coupon applied to an item. */
public class DiscountResponseModel extends DataResponseModel<DiscountModel> {}
