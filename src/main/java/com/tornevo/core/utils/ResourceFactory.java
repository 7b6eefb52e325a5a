// A resource helper used before API 24; only its kind is kept.
package com.tornevo.core.utils;

/** Resource helper. */
public class ResourceFactory {
    public final int kind;

    public ResourceFactory(int kind) {
        this.kind = kind;
    }
}
