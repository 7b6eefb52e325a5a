package com.tornevo.core;

import android.app.Application;

/** The application object; other classes reach the app context through {@link #instance}. */
public class Appx extends Application {
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the social-login SDK starts with the app
        app.dispatch.AppContextHolder.applicationContext = this;
    }
}
