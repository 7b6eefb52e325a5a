package com.tornevo.core.model;

/** A list of attempts. */
public class TopScorersResponseModel extends ListResponseModel<AttemptModel> {}
