package com.tornevo.core.model;

/** A list of store products. */
public class ProductResponse extends ListResponseModel<ProductModel> {}
