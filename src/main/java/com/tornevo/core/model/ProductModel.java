/*
 * Holds one store product with its category, subcategory, teacher, selling price and MRP. Every
 * value is a string read through getters, with no defaults.
 */
package com.tornevo.core.model;

/** A product of the store (a book or kit). */
public class ProductModel {
    private String id;
    private String title;
    private String category;
    private String subCategory;
    private String teacherId;
    /**
     * The price and MRP are strings, so parse them before comparing or discounting.
     */
    private String price;
    private String mrp;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getCategory() { return category; }
    public String getSubCategory() { return subCategory; }
    public String getTeacherId() { return teacherId; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
}
