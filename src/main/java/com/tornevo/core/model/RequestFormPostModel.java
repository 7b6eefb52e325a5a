/*
 * Bundles the user, course, topic and message of a request. The constructor stores all four as
 * given, without checks, and nothing here reads them back.
 */
package com.tornevo.core.model;

/** A request for a revision class. */
public class RequestFormPostModel {
    private String userId;
    private String courseId;
    private String topic;
    private String message;

    public RequestFormPostModel(String userId, String courseId, String topic, String message) {
        this.userId = userId;
        this.courseId = courseId;
        this.topic = topic;
        this.message = message;
    }
}
