/*
 * Read-only help request holding the user's contact details (email, phone, username, photo) beside
 * the reason, the issue and a text status. All are Strings that stay null when absent, since
 * nothing here sets them.
 */
package com.tornevo.core.model;

/** A help request and its status. */
public class HelpModel {
    private String id;
    private String userId;
    private String email;
    private String reason;
    private String phone;
    private String issue;
    private String username;
    private String photo;
    private String status;

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getEmail() { return email; }
    public String getReason() { return reason; }
    public String getPhone() { return phone; }
    public String getIssue() { return issue; }
    public String getUsername() { return username; }
    public String getPhoto() { return photo; }
    public String getStatus() { return status; }
}
