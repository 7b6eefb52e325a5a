package us.zoom.proguard;

/** SDK-mode checks. */
public final class ZmSdkUtils {
    private ZmSdkUtils() {
    }

    /** Logs the SDK state ahead of an SDK-mode-only step. */
    public static void checkSdkState() {
        ZmLog.w("ZmSdkUtils", "sdk mode=" + ZmSdkState.getInstance().isSdkMode());
    }
}
