package com.tornevo.core.model;

/** A list of content entries (names, categories, links, posts ...). */
public class NoteCategoryResponseModel extends ListResponseModel<ContentModel> {}
