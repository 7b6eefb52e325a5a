package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The kinds of item that can be bought; key is the item type number the backend uses. */
public enum PurchaseType {
    @SerializedName("1") COURSE(1), @SerializedName("2") STUDY_MATERIAL(2), @SerializedName("3") TEST_SERIES(3), @SerializedName("4") PRODUCT(4);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() { return key; }
}
