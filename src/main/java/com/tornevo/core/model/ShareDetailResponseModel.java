package com.tornevo.core.model;

/** A list of shares, indices or commodities. */
public class ShareDetailResponseModel extends ListResponseModel<StockModel> {}
