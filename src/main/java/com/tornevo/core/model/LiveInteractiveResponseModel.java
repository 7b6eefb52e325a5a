package com.tornevo.core.model;

/** A browser-stream token for a live class. */
public class LiveInteractiveResponseModel extends StatusResponseModel {
    private String token;
    private String channel;

    public String getToken() { return token; }
    public String getChannel() { return channel; }
}
