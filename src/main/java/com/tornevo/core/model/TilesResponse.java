package com.tornevo.core.model;

/** The app settings. */
public class TilesResponse extends DataResponseModel<TilesModel> {}
