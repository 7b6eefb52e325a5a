package com.tornevo.core.model;

/** The analysis of an attempt: its score, rank and the number of attempts. */
public class TestAnalysisModel extends DataResponseModel<AttemptModel> {
    private int rank;
    private int total;

    public int getRank() { return rank; }
    public int getTotal() { return total; }
}
