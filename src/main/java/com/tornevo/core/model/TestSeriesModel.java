/*
 * Holds one test or quiz series: its type, its course, exam and teacher, its category, and its
 * price and MRP as strings, plus free and live flags.
 */
package com.tornevo.core.model;

/** A test series (type "test") or quiz series (type "quiz"). */
public class TestSeriesModel {
    private String id;
    private String title;
    private String type;
    private String courseId;
    private String examId;
    private String teacherId;
    private String category;
    private String price;
    private String mrp;
    /**
     * The free and live flags are primitives, so they read false when unset, while the string
     * fields stay null.
     */
    private boolean free;
    private boolean live;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getCourseId() { return courseId; }
    public String getExamId() { return examId; }
    public String getTeacherId() { return teacherId; }
    public String getCategory() { return category; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public boolean isFree() { return free; }
    public boolean isLive() { return live; }
}
