package com.tornevo.core.model;

/** The coupons offered on an item. */
public class FeaturedDiscountsResponseModel extends ListResponseModel<FeaturedDiscountDataModel> {}
