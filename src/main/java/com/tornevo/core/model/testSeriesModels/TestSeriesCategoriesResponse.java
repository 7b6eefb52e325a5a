package com.tornevo.core.model.testSeriesModels;

import com.tornevo.core.model.ContentModel;
import com.tornevo.core.model.ListResponseModel;

/** The categories of the test series. */
public class TestSeriesCategoriesResponse extends ListResponseModel<ContentModel> {}
