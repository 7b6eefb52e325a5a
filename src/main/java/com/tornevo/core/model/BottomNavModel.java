package com.tornevo.core.model;

/** One bottom-navigation tab: its place in the bar, its title and its type (a BottomNavType value). */
public class BottomNavModel {
    private int position;
    private String title;
    private String type;

    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
