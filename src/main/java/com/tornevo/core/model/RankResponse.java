package com.tornevo.core.model;

/** A score's rank among the attempts at a test or quiz. */
public class RankResponse extends StatusResponseModel {
    private int rank;
    private int total;

    public int getRank() { return rank; }
    public int getTotal() { return total; }
}
