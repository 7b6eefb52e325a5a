package com.tornevo.core.model;

/** A list of classes or course contents. */
public class YoutubeLiveAndUpcomingResponseModel extends ListResponseModel<AllRecordModel> {}
