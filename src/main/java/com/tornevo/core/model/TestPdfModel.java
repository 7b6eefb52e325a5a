package com.tornevo.core.model;

/** An OMR test's question paper as a PDF. */
public class TestPdfModel {
    private String title;
    private String url;

    public TestPdfModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
