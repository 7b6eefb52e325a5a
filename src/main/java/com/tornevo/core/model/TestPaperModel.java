/*
 * Holds a test paper with its questions, a completed flag and a UI type. getUiType falls back to
 * NORMAL, so callers never get a null type.
 */
package com.tornevo.core.model;

import java.util.List;

/** A test paper: the test, whether the user completed it, and its questions. */
public class TestPaperModel {
    private String id;
    private String title;
    private String duration;
    private String freeFlag;
    /**
     * This flag is a primitive, so it reads false when the reply leaves it out.
     */
    private boolean completed;
    private List<QuestionResponseModel> questions;
    private TestUiTypes uiType;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDuration() { return duration; }
    public String getFreeFlag() { return freeFlag; }
    public boolean isCompleted() { return completed; }
    public List<QuestionResponseModel> getQuestions() { return questions; }
    /**
     * For example, a reply without a uiType leaves the field null, and this getter returns
     * TestUiTypes.NORMAL instead.
     */
    public TestUiTypes getUiType() { return uiType != null ? uiType : TestUiTypes.NORMAL; }
}
