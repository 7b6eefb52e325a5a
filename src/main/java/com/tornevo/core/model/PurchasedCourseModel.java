package com.tornevo.core.model;

/** A purchased course: its name and up to five listed features. */
public class PurchasedCourseModel {
    private String courseName;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;

    public PurchasedCourseModel(String courseName, String courseFeature1, String courseFeature2, String courseFeature3,
            String courseFeature4, String courseFeature5) {
        this.courseName = courseName;
        this.courseFeature1 = courseFeature1;
        this.courseFeature2 = courseFeature2;
        this.courseFeature3 = courseFeature3;
        this.courseFeature4 = courseFeature4;
        this.courseFeature5 = courseFeature5;
    }

    public String getCourseName() { return courseName; }
    public String getCourseFeature1() { return courseFeature1; }
    public String getCourseFeature2() { return courseFeature2; }
    public String getCourseFeature3() { return courseFeature3; }
    public String getCourseFeature4() { return courseFeature4; }
    public String getCourseFeature5() { return courseFeature5; }
}
