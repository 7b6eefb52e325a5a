package com.tornevo.core.model;

/** A list of study material. */
public class MaterialResponse extends ListResponseModel<StudyModel> {}
