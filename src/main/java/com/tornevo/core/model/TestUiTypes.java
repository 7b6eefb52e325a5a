package com.tornevo.core.model;

/** The exam styles whose test screens have their own UI resources. */
public enum TestUiTypes {
    CTET, KVS, GATE
}
