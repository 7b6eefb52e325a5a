// The meeting SDK's USB camera monitor: tells its listener a device was attached.
package us.zoom.internal.uvc;

import android.hardware.usb.UsbDevice;

/** Watches USB cameras. */
public class USBMonitor {
    /** Told a device was attached. */
    public interface e_2 {
        void a(UsbDevice device);
    }

    public static void b(USBMonitor monitor, e_2 listener, UsbDevice device) {
        listener.a(device);
    }
}
