/*
 * Read-only comment row in which the text, the image link and the audio value may each be present;
 * any missing one stays null because nothing in the class assigns it.
 */
package com.tornevo.core.model;

/** A comment on a doubt. */
public class DoubtCommentModel {
    private String id;
    private String doubtId;
    private String userId;
    private String userName;
    private String comment;
    private String imageUrl;
    private String audio;

    public String getId() { return id; }
    public String getDoubtId() { return doubtId; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getComment() { return comment; }
    public String getImageUrl() { return imageUrl; }
    public String getAudio() { return audio; }
}
