package com.tornevo.core.model;

/** A request for a browser-stream token for a live class. */
public class LiveInteractiveGenerateTokenModel {
    private String userId;
    private String channel;

    public LiveInteractiveGenerateTokenModel(String userId, String channel) {
        this.userId = userId;
        this.channel = channel;
    }
}
