package com.tornevo.core.model;

/** A server reply that carries only a message. */
public class StatusResponseModel {
    private String message;

    public StatusResponseModel(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
