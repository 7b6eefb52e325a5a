package com.tornevo.core.model;

/** A notice that a course (or a folder-wise course) is about to expire. */
public class CourseExpiryNotificationModel {
    public CourseModel courseModel;
}
