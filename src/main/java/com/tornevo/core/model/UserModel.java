/*
 * Holds one user's profile, address fields, document details and session token; UserPrefs keeps it
 * as JSON under USER_DETAILS and rebuilds it on each read, so its fields are filled only by
 * deserialization.
 */
package com.tornevo.core.model;

/** A user of the app as the backend sends it (profile, address details and, at sign-in, the session token). */
public class UserModel {
    private String id;
    private String name;
    private String email;
    private String phone;
    private String username;
    private String password;
    private String state;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String infoThree;
    /**
     * With the default Gson that UserPrefs uses, JSON keys must match field names exactly, so
     * these two are read from lower-case infofour and infofive.
     */
    private String infofour;
    private String infofive;
    private String aadharImage;
    private String aadharStatus;
    private String appCategory;
    private String token;
    /**
     * A model made with new, as UserPrefs does when nothing is saved, has this false and every
     * string null.
     */
    private boolean isBlank;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getUsername() { return username; }
    public String getPassword() { return password; }
    public String getState() { return state; }
    public String getDistrict() { return district; }
    public String getInfoOne() { return infoOne; }
    public String getInfoTwo() { return infoTwo; }
    public String getInfoThree() { return infoThree; }
    public String getInfofour() { return infofour; }
    public String getInfofive() { return infofive; }
    public String getAadharImage() { return aadharImage; }
    public String getAadharStatus() { return aadharStatus; }
    public String getAppCategory() { return appCategory; }
    public String getToken() { return token; }
    public boolean isBlank() { return isBlank; }
}
