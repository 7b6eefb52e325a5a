package com.tornevo.core.model;

/** A list of shares, indices or commodities. */
public class FeaturedStocksResponseModel extends ListResponseModel<StockModel> {}
