package com.tornevo.core.model;

/** A list of doubts. */
public class DoubtListResponseModel extends ListResponseModel<DoubtModel> {}
