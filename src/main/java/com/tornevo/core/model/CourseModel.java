package com.tornevo.core.model;

/** A course of the catalogue; a row of type "folder" groups the courses whose parentId is its id. */
public class CourseModel {
    private String id;
    private String courseName;
    private String courseSlug;
    private String type;
    private String parentId;
    private String examId;
    private String teacherId;
    private String category;
    private String subCategory;
    private String price;
    private String mrp;
    private String likes;
    private String description;
    private boolean free;
    private boolean featured;
    private String folderWiseCourse;
    /** A combo's courses, their ids separated by commas. */
    private String courses;
    private boolean comingSoon;
    /** "1" when the course comes with its printed book, delivered to the buyer. */
    private String book;

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCourseSlug() { return courseSlug; }
    public String getType() { return type; }
    public String getParentId() { return parentId; }
    public String getExamId() { return examId; }
    public String getTeacherId() { return teacherId; }
    public String getCategory() { return category; }
    public String getSubCategory() { return subCategory; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public String getLikes() { return likes; }
    public String getDescription() { return description; }
    public boolean isFree() { return free; }
    public boolean isFeatured() { return featured; }

    public String getFolderWiseCourse() { return folderWiseCourse; }
    public String getCourses() { return courses; }
    public boolean isComingSoon() { return comingSoon; }
    public String getBook() { return book; }
}
