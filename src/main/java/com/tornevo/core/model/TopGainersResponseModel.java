package com.tornevo.core.model;

/** A list of shares, indices or commodities. */
public class TopGainersResponseModel extends ListResponseModel<StockModel> {}
