package com.tornevo.core.model;

/** One exam-special item: its title, its view count and when it takes place. */
public class ExamSpecialModel {
    private String title;
    private String views;
    private String dateAndTime;

    public ExamSpecialModel(String title, String views, String dateAndTime) {
        this.title = title;
        this.views = views;
        this.dateAndTime = dateAndTime;
    }

    public String getTitle() { return title; }
    public String getViews() { return views; }
    public String getDateAndTime() { return dateAndTime; }
}
