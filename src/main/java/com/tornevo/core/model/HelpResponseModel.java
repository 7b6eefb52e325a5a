package com.tornevo.core.model;

/** A help request. */
public class HelpResponseModel extends DataResponseModel<HelpModel> {}
