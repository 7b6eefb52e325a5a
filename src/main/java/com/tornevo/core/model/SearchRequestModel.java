package com.tornevo.core.model;

/** A search over the catalogue or the store. */
public class SearchRequestModel {
    private String search;
    private String userId;

    public SearchRequestModel(String search, String userId) {
        this.search = search;
        this.userId = userId;
    }
}
