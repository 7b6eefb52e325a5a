package com.tornevo.core.model;

/** A backend reply carrying one item. */
public class DataResponseModel<T> extends StatusResponseModel {
    private T data;

    public T getData() { return data; }
}
