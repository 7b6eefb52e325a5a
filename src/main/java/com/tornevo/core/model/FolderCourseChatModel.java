package com.tornevo.core.model;

/** A chat room of a folder course. */
public class FolderCourseChatModel {
    private String id;
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
