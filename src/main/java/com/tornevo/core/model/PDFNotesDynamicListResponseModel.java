package com.tornevo.core.model;

/** A list of study material. */
public class PDFNotesDynamicListResponseModel extends ListResponseModel<StudyModel> {}
