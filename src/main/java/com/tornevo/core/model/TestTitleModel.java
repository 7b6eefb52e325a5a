/*
 * Carries one test's details as text fields with getters only; with no setters or field-taking
 * constructor, its values can be set only by code that writes private fields, such as a JSON
 * reader filling the test-list response models.
 */
package com.tornevo.core.model;

/** One test of a test series, with its terms page and the links of its paper, questions and solutions. */
public class TestTitleModel {
    private String id;
    private String testSeriesId;
    private String courseId;
    private String subject;
    private String title;
    private String type;
    private String password;
    /**
     * Duration, total marks and the free flag stay strings, so any caller doing arithmetic or a
     * flag test must parse them and allow for null.
     */
    private String duration;
    private String totalMarks;
    private String freeFlag;
    private String termsUrl;
    private String paperUrl;
    private String questionsUrl;
    private String solutionsUrl;

    public String getId() { return id; }
    public String getTestSeriesId() { return testSeriesId; }
    public String getCourseId() { return courseId; }
    public String getSubject() { return subject; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getPassword() { return password; }
    public String getDuration() { return duration; }
    public String getTotalMarks() { return totalMarks; }
    public String getFreeFlag() { return freeFlag; }
    public String getTermsUrl() { return termsUrl; }
    public String getPaperUrl() { return paperUrl; }
    public String getQuestionsUrl() { return questionsUrl; }
    public String getSolutionsUrl() { return solutionsUrl; }
}
