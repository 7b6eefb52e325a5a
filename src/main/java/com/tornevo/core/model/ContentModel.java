package com.tornevo.core.model;

/** An item of the app's home and help content (slider, link, blog, post, job, FAQ, category ...); kind tells which. */
public class ContentModel {
    private String id;
    private String kind;
    private String title;
    private String description;
    private String image;
    private String url;
    private String category;
    private String itemId;
    private String value;
    private String date;

    public String getId() { return id; }
    public String getKind() { return kind; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getImage() { return image; }
    public String getUrl() { return url; }
    public String getCategory() { return category; }
    public String getItemId() { return itemId; }
    public String getValue() { return value; }
    public String getDate() { return date; }
}
