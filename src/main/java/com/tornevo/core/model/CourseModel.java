package com.tornevo.core.model;

/** A course as the server lists it. */
public class CourseModel {
    private String id;
    private String courseSlug;

    public String getId() {
        return id;
    }

    public String getCourseSlug() {
        return courseSlug;
    }
}
