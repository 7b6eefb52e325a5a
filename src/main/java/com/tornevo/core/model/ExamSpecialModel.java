/*
 * Read-only exam-special row whose views count and date are Strings, so sorting or summing them
 * needs parsing first.
 */
package com.tornevo.core.model;

/** An exam-special post. */
public class ExamSpecialModel {
    private String id;
    private String title;
    private String dateAndTime;
    private String views;
    private String url;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDateAndTime() { return dateAndTime; }
    public String getViews() { return views; }
    public String getUrl() { return url; }
}
