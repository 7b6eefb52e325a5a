package com.tornevo.core.model;

/** A list of shares, indices or commodities. */
public class TopLoosersResponseModel extends ListResponseModel<StockModel> {}
