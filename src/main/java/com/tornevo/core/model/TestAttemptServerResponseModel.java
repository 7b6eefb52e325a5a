package com.tornevo.core.model;

/** An attempt with the links of its questions, solutions and analysis. */
public class TestAttemptServerResponseModel extends DataResponseModel<AttemptModel> {
    private String questionsUrl;
    private String solutionsUrl;
    private String analysisUrl;

    public String getQuestionsUrl() { return questionsUrl; }
    public String getSolutionsUrl() { return solutionsUrl; }
    public String getAnalysisUrl() { return analysisUrl; }
}
