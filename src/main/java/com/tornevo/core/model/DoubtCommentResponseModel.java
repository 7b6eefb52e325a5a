package com.tornevo.core.model;

/** The comments of a doubt. */
public class DoubtCommentResponseModel extends ListResponseModel<DoubtCommentModel> {}
