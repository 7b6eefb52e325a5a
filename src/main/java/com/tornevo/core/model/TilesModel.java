package com.tornevo.core.model;

import java.util.List;
import java.util.Map;

/** The app settings: the navigation drawer entries, the home tiles and the data version of each kept answer. */
public class TilesModel {
    private List<ContentModel> navDrawer;
    private List<ContentModel> tiles;
    private Map<String, String> apiVersions;

    public List<ContentModel> getNavDrawer() { return navDrawer; }
    public List<ContentModel> getTiles() { return tiles; }
    public String getApiVersion(String key) { return apiVersions == null ? null : apiVersions.get(key); }
}
