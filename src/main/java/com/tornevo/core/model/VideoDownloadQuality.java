// A video's downloadable quality: its label and address.
package com.tornevo.core.model;

/** One quality of a video. */
public class VideoDownloadQuality {
    public String quality;
    public String url;

    public VideoDownloadQuality(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }
}
