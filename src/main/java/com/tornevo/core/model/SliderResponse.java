package com.tornevo.core.model;

/** A list of content entries (names, categories, links, posts ...). */
public class SliderResponse extends ListResponseModel<ContentModel> {}
