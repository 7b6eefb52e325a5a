package com.tornevo.core.model;

/** A list of store products. */
public class ProductByIdResponse extends ListResponseModel<ProductModel> {}
