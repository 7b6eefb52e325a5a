package com.tornevo.core.model;

/** The next class of a course and the seconds until it starts. */
public class ModelPostTimeRemainingLiveClassResponse extends DataResponseModel<AllRecordModel> {
    private long remainingTime;

    public long getRemainingTime() { return remainingTime; }
}
