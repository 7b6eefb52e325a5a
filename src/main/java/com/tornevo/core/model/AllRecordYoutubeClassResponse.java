package com.tornevo.core.model;

/** A list of classes or course contents. */
public class AllRecordYoutubeClassResponse extends ListResponseModel<AllRecordModel> {}
