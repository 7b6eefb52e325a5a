/*
 * Holds the course of a purchase: its id, its name, five feature lines and the price for extending
 * its validity. Every field has a getter, but only the extended-validity price has a setter, so it
 * is the one value callers can change after the object is built.
 */
package com.tornevo.core.model;

/** The course of a purchase, with its extended-validity price. */
public class PurchasedCourseModel {
    private String id;
    private String courseName;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /**
     * Starts null unless filled. setExtendedValidityPrice overwrites it without any check, so null
     * or empty strings are stored as given.
     */
    private String extendedValidityPrice;

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCourseFeature1() { return courseFeature1; }
    public String getCourseFeature2() { return courseFeature2; }
    public String getCourseFeature3() { return courseFeature3; }
    public String getCourseFeature4() { return courseFeature4; }
    public String getCourseFeature5() { return courseFeature5; }
    public String getExtendedValidityPrice() { return extendedValidityPrice; }
    public void setExtendedValidityPrice(String extendedValidityPrice) { this.extendedValidityPrice = extendedValidityPrice; }
}
