package com.tornevo.core.model;

/** A list of shares, indices or commodities. */
public class StockTrackerResponseModel extends ListResponseModel<StockModel> {}
