package com.tornevo.core.model;

import java.util.List;

/** The store products that a search found. */
public class StoreSearchResponseModel extends StatusResponseModel {
    private List<ProductModel> products;

    public List<ProductModel> getProducts() { return products; }
}
