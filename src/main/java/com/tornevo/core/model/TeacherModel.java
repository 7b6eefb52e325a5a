package com.tornevo.core.model;

/** A teacher with the average of the ratings given. */
public class TeacherModel {
    private String id;
    private String name;
    private String subject;
    private String rating;
    private String ratings;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getSubject() { return subject; }
    public String getRating() { return rating; }
    public String getRatings() { return ratings; }
}
