package com.tornevo.core.model;

/** A list of store products. */
public class NewBookResponseModel extends ListResponseModel<ProductModel> {}
