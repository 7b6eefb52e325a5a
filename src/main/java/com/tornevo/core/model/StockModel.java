package com.tornevo.core.model;

/** A listed share, index or commodity with its price and day's change in percent. */
public class StockModel {
    private String id;
    private String name;
    private String sector;
    private String price;
    private String change;
    private String index;
    private boolean featured;
    private boolean commodity;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getSector() { return sector; }
    public String getPrice() { return price; }
    public String getChange() { return change; }
    public String getIndex() { return index; }
    public boolean isFeatured() { return featured; }
    public boolean isCommodity() { return commodity; }
}
