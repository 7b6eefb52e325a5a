package us.zoom.proguard;

/**
 * Whether the meeting parts run in SDK mode, driven by a host app. In this app they run as its own
 * client (its push service, notifications and storage), so SDK mode is off.
 */
public final class ZmSdkState {
    private static final ZmSdkState INSTANCE = new ZmSdkState();
    private final boolean sdkMode = false;

    private ZmSdkState() {
    }

    public static ZmSdkState getInstance() {
        return INSTANCE;
    }

    public boolean isSdkMode() {
        return sdkMode;
    }
}
