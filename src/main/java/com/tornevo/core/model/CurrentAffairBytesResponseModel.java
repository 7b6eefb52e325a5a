package com.tornevo.core.model;

/** A list of current-affairs items. */
public class CurrentAffairBytesResponseModel extends ListResponseModel<CurrentAffairModel> {}
