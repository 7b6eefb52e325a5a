package com.tornevo.core.model;

/** Whether the user may watch a course's videos. */
public class VideoRestrictionResponseModel extends StatusResponseModel {
    private boolean viewable;

    public boolean isViewable() { return viewable; }
}
