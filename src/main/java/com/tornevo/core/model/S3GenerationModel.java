package com.tornevo.core.model;

/** A request for an upload link for a file. */
public class S3GenerationModel {
    private String fileName;
    private String contentType;

    public S3GenerationModel(String fileName, String contentType) {
        this.fileName = fileName;
        this.contentType = contentType;
    }
}
