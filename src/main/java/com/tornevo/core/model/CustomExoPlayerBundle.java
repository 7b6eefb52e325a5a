package com.tornevo.core.model;

import java.io.Serializable;

/** What the media player plays: a link and its caption. */
public class CustomExoPlayerBundle implements Serializable {
    public final String url;
    public final String comment;

    public CustomExoPlayerBundle(String url, String comment) {
        this.url = url;
        this.comment = comment;
    }
}
