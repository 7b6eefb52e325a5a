package com.tornevo.core.model;

/** A list of current-affairs items. */
public class CaResponse extends ListResponseModel<CurrentAffairModel> {}
