package com.tornevo.core.model;

import java.util.List;

/** A video host's player configuration: the video and its progressive files by quality. */
public class VimeoVideoRequestResponse {
    private Request request;
    private Video video;

    public Request getRequest() { return request; }
    public Video getVideo() { return video; }

    /** The files the player may load. */
    public static class Request {
        private Files files;

        public Files getFiles() { return files; }
    }

    /** The progressive (single-file) renditions. */
    public static class Files {
        private List<Progressive> progressive;

        public List<Progressive> getProgressive() { return progressive; }
    }

    /** One rendition: its quality and link. */
    public static class Progressive {
        private String quality;
        private String url;

        public String getQuality() { return quality; }
        public String getUrl() { return url; }
    }

    /** The video's id, title and length in seconds. */
    public static class Video {
        private String id;
        private String title;
        private String duration;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getDuration() { return duration; }
    }
}
