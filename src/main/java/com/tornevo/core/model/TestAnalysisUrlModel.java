package com.tornevo.core.model;

/** The link of an attempt's analysis. */
public class TestAnalysisUrlModel extends StatusResponseModel {
    private String url;

    public String getUrl() { return url; }
}
