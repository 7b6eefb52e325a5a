/*
 * Holds one quiz with its title, exam id, course id and duration. All are strings exposed through
 * getters, and nothing here sets them.
 */
package com.tornevo.core.model;

/** A quiz with its exam and course. */
public class QuizTitleModel {
    private String id;
    private String title;
    private String examId;
    private String courseId;
    /**
     * The duration is a string with no unit fixed here, so parse it before using it as a time.
     */
    private String duration;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getExamId() { return examId; }
    public String getCourseId() { return courseId; }
    public String getDuration() { return duration; }
}
