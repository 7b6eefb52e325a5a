package com.tornevo.core.model;

/** The number of videos the user has watched in a course. */
public class PostWatchVideoResponse extends StatusResponseModel {
    private int views;

    public int getViews() { return views; }
}
