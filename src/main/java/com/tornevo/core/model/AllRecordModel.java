/*
 * Holds one content row as read-only data: every field is private and reachable only through its
 * getter, and no constructor or setter assigns any of them, so values come solely from whatever
 * fills the object from outside, such as a JSON reader.
 */
package com.tornevo.core.model;

/** A class or course content item: a video (live, upcoming, recorded or YouTube), audio, PDF or folder. */
public class AllRecordModel {
    private String id;
    private String courseId;
    private String parentId;
    private String examId;
    private String title;
    private String materialType;
    private String type;
    private String subject;
    private String topic;
    private String concept;
    private String liveStatus;
    private String dateAndTime;
    private String fileLink;
    private String channelId;
    private String qualities;
    private String views;
    /**
     * A primitive, so a row that never sets it reads as not free instead of null; every other
     * field is a String that stays null when missing.
     */
    private boolean free;

    public String getId() { return id; }
    public String getCourseId() { return courseId; }
    public String getParentId() { return parentId; }
    public String getExamId() { return examId; }
    public String getTitle() { return title; }
    public String getMaterialType() { return materialType; }
    public String getType() { return type; }
    public String getSubject() { return subject; }
    public String getTopic() { return topic; }
    public String getConcept() { return concept; }
    public String getLiveStatus() { return liveStatus; }
    public String getDateAndTime() { return dateAndTime; }
    public String getFileLink() { return fileLink; }
    public String getChannelId() { return channelId; }
    public String getQualities() { return qualities; }
    public String getViews() { return views; }
    public boolean isFree() { return free; }
}
