package com.tornevo.core.model;

import java.util.List;

/** A page of the YouTube Data API's search: the videos found and the token of the next page. */
public class YoutubeDataApiModel {
    private String nextPageToken;
    private PageInfo pageInfo;
    private List<Item> items;

    public String getNextPageToken() { return nextPageToken; }
    public PageInfo getPageInfo() { return pageInfo; }
    public List<Item> getItems() { return items; }

    /** The number of videos found and the page size. */
    public static class PageInfo {
        private int totalResults;
        private int resultsPerPage;

        public int getTotalResults() { return totalResults; }
        public int getResultsPerPage() { return resultsPerPage; }
    }

    /** One video found. */
    public static class Item {
        private Id id;
        private Snippet snippet;

        public Id getId() { return id; }
        public Snippet getSnippet() { return snippet; }
    }

    /** The id of a video found. */
    public static class Id {
        private String videoId;

        public String getVideoId() { return videoId; }
    }

    /** The title, channel and publishing time of a video found. */
    public static class Snippet {
        private String title;
        private String channelId;
        private String publishedAt;

        public String getTitle() { return title; }
        public String getChannelId() { return channelId; }
        public String getPublishedAt() { return publishedAt; }
    }
}
