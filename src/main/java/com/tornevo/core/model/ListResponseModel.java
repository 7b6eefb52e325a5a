package com.tornevo.core.model;

import java.util.List;

/** A backend reply carrying a page of items and the count of all items that matched. */
public class ListResponseModel<T> extends StatusResponseModel {
    private String total;
    private List<T> data;

    public String getTotal() { return total; }
    public List<T> getData() { return data; }
}
