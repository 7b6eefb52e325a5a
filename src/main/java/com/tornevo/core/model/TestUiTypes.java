package com.tornevo.core.model;

/** The exam styles whose test screens have their own UI resources; NORMAL uses the common ones. */
public enum TestUiTypes {
    CTET, KVS, GATE, NORMAL
}
