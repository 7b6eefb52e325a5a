package com.tornevo.core.model;

import java.util.List;

/** The app settings: the navigation drawer entries and the home tiles. */
public class TilesModel {
    private List<ContentModel> navDrawer;
    private List<ContentModel> tiles;

    public List<ContentModel> getNavDrawer() { return navDrawer; }
    public List<ContentModel> getTiles() { return tiles; }
}
