package com.belrozo.videobox.model;

/** The chat session a notification opens; sent as the notification's JSON payload. */
public class NotificationMessageArgs {
    private String sessionID;
    private String sessionName;
    private String channeloption;

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setChanneloption(String channeloption) {
        this.channeloption = channeloption;
    }
}
