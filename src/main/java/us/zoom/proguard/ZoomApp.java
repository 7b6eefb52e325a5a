/*
 * Creates one chat messenger together with the single instance, so every caller of
 * getZoomMessenger shares that same object.
 */
package us.zoom.proguard;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/** The SDK client's root: holds its chat messenger. */
public final class ZoomApp {
    private static final ZoomApp INSTANCE = new ZoomApp();
    private final ZoomMessenger messenger = new ZoomMessenger();

    private ZoomApp() {
    }

    public static ZoomApp getInstance() {
        return INSTANCE;
    }

    public ZoomMessenger getZoomMessenger() {
        return messenger;
    }
}
