/*
 * Pairs each tab kind with the display string in value. An incoming type string must be matched
 * against getValue, not name(), since the two differ in case and spacing: MY_COURSES has the value
 * "My Courses".
 */
package com.tornevo.core.model;

/** The kinds of bottom-navigation tab; value is the type string the app's configuration gives. */
public enum BottomNavType {
    HOME("Home"), SHORTS("Shorts"), FEED("Feed"), SPECIAL_CLASS("Special Class"), MY_COURSES("My Courses"),
    MY_PURCHASES("My Purchases"), DOWNLOADS("Downloads"), FREE_COURSE("Free Course"), HELP("Help"),
    WHATSAPP_HELP("Whatsapp Help"), PROFILE("Profile"), MY_ZONE("My Zone"), NOTIFICATIONS("Notifications"),
    SUBSCRIPTIONS("Subscriptions"), FOLDER_SUBSCRIPTIONS("Folder Subscriptions"),
    BOTTOM_FOLDER_FILTER_COURSE("Bottom Folder Filter Course"), BOTTOM_FOLDER_LEVEL_COURSE("Bottom Folder Level Course"),
    HELP_CHAT("Help Chat"), MARKET("Market"), TIMETABLE("Timetable"), MY_DOUBTS("My Doubts"),
    CODE_LAB_LINK("Code Lab Link"), CODE_LAB_HELP("Code Lab Help"), BROADCAST("Broadcast"), COURSES("Courses"),
    JOB_ALERTS("Job Alerts"), MY_ATTEMPTS("My Attempts"), WEB_VIEW("Web View");

    /**
     * Final and set once in the constructor, so each constant's string never changes.
     */
    private final String value;

    BottomNavType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
