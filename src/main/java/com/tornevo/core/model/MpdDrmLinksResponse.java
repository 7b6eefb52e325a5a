package com.tornevo.core.model;

/** The DASH manifest and licence links of a video. */
public class MpdDrmLinksResponse extends StatusResponseModel {
    private String mpdUrl;
    private String licenseUrl;

    public String getMpdUrl() { return mpdUrl; }
    public String getLicenseUrl() { return licenseUrl; }
}
