package com.tornevo.core.model;

/** A message of a course chat: text, or an attachment (video, audio, pdf, live video, quiz) with its link. */
public class AdapterFolderCourseChatModel {
    private String type;
    private String url;
    private String userComment;
    private String quizTitleId;

    public String getType() { return type; }
    public String getUrl() { return url; }
    public String getUserComment() { return userComment; }
    public String getQuizTitleId() { return quizTitleId; }
}
