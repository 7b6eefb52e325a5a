package com.tornevo.core.model;

/** A list of doubts. */
public class VideoDoubtUserResponseModel extends ListResponseModel<DoubtModel> {}
