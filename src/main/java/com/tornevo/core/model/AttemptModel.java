/*
 * Read-only record of one attempt whose score fields marks, maxMarks, correct and wrong are all
 * Strings, so any arithmetic on them needs parsing first and must allow for null when a value is
 * absent.
 */
package com.tornevo.core.model;

/** A user's attempt at a test, OMR test, subjective test or quiz, with its score once ended. */
public class AttemptModel {
    private String id;
    private String userId;
    private String userName;
    private String testId;
    private String kind;
    private String marks;
    private String maxMarks;
    private String correct;
    private String wrong;
    private String answerUrl;
    /**
     * Primitive, so an attempt with no value here reads as not completed.
     */
    private boolean completed;

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getTestId() { return testId; }
    public String getKind() { return kind; }
    public String getMarks() { return marks; }
    public String getMaxMarks() { return maxMarks; }
    public String getCorrect() { return correct; }
    public String getWrong() { return wrong; }
    public String getAnswerUrl() { return answerUrl; }
    public boolean isCompleted() { return completed; }
}
