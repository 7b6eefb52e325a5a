/*
 * Null-safe list check: null and empty lists both count as empty.
 */
package com.tornevo.core.utils;

import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
