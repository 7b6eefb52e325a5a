package com.tornevo.core.model;

/** A reply of the app's backend: its status code and message; the other replies add their data to it. */
public class StatusResponseModel {
    private int status;
    private String message;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
}
