/*
 * Holds one study material item: its type and category, its course, the PDF link, the price and
 * MRP, and the free, purchased and save states. All are strings exposed only through getters.
 */
package com.tornevo.core.model;

/** A study material item (notes, PDF or study material) with its price and the user's access. */
public class StudyModel {
    private String id;
    private String title;
    private String type;
    private String category;
    private String courseId;
    private String pdfLink;
    private String price;
    private String mrp;
    /**
     * The free, purchased and save states are strings, not booleans, so callers must compare them
     * by value. A field the reply omits stays null.
     */
    private String freeStatus;
    private String purchasedStatus;
    private String saveFlag;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getCategory() { return category; }
    public String getCourseId() { return courseId; }
    public String getPdfLink() { return pdfLink; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public String getFreeStatus() { return freeStatus; }
    public String getPurchasedStatus() { return purchasedStatus; }
    public String getSaveFlag() { return saveFlag; }
}
