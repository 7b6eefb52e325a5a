package com.tornevo.core.model;

/** An upload link for a file and the link it is read from afterwards. */
public class S3GenerationResponce extends StatusResponseModel {
    private String presignedUrl;
    private String fileUrl;

    public String getPresignedUrl() { return presignedUrl; }
    public String getFileUrl() { return fileUrl; }
}
