/*
 * Read-only doubt row that ties the asker to a course, an exam and a teacher, plus a subject and
 * topic, all held as String ids or text with no setters.
 */
package com.tornevo.core.model;

/** A doubt asked in the forum or, with a videoId, live during a class. */
public class DoubtModel {
    private String id;
    private String userId;
    private String userName;
    private String courseId;
    private String examId;
    private String teacherId;
    private String teacherName;
    private String videoId;
    private String subject;
    private String topic;
    private String doubt;
    /**
     * imageUrl and audio, like every field here, stay null when the row lacks them, so a view must
     * check each before loading it.
     */
    private String imageUrl;
    private String audio;
    /**
     * status is free text, not an enum, so any check on it is a string comparison.
     */
    private String status;
    private String comments;

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getCourseId() { return courseId; }
    public String getExamId() { return examId; }
    public String getTeacherId() { return teacherId; }
    public String getTeacherName() { return teacherName; }
    public String getVideoId() { return videoId; }
    public String getSubject() { return subject; }
    public String getTopic() { return topic; }
    public String getDoubt() { return doubt; }
    public String getImageUrl() { return imageUrl; }
    public String getAudio() { return audio; }
    public String getStatus() { return status; }
    public String getComments() { return comments; }
}
