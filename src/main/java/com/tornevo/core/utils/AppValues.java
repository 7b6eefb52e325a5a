package com.tornevo.core.utils;

/** The app-wide values object; get() gives the one instance. */
public final class AppValues {
    private static final AppValues INSTANCE = new AppValues();

    private AppValues() {
    }

    public static AppValues get() {
        return INSTANCE;
    }
}
