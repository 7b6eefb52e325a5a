/*
 * Read-only current-affairs row whose type, date and language are plain Strings, so the type code
 * is compared as text, for example "2" for a monthly item, not as a number.
 */
package com.tornevo.core.model;

/** A current-affairs item; type 1 is daily, 2 monthly, 3 exam notes. */
public class CurrentAffairModel {
    private String id;
    private String title;
    private String type;
    private String date;
    private String description;
    private String language;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getDate() { return date; }
    public String getDescription() { return description; }
    public String getLanguage() { return language; }
}
