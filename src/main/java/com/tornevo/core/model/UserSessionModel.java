package com.tornevo.core.model;

/** The user's total time in the app, in seconds. */
public class UserSessionModel extends StatusResponseModel {
    private long duration;

    public long getDuration() { return duration; }
}
