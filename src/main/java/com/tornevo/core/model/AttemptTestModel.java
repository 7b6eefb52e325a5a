package com.tornevo.core.model;

/** A list of attempts. */
public class AttemptTestModel extends ListResponseModel<AttemptModel> {}
