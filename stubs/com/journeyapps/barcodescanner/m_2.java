// Stand-in: the shrunk name of the barcode scanner's CaptureManager: its scanner view, beep manager and handler.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import app.screens.MultiHandler;
import com.google.zxing.client.android.BeepManager;
import java.util.function.Consumer;

/** Runs a scan in a scanner view and hands on its result. */
public class m_2 {
    public final DecoratedBarcodeView b;
    public final Beeper i;
    public final Handler j = new Handler(Looper.getMainLooper());
    public Consumer<BarcodeResult> onResult;

    public m_2(Activity activity, DecoratedBarcodeView view) {
        this.b = view;
        this.i = new Beeper(activity);
    }

    /** Gives the result to the capture manager that the handler serves. */
    public static void deliver(MultiHandler handler, BarcodeResult result) {
        m_2 manager = (m_2) handler.delegate;
        if (manager.onResult != null) {
            manager.onResult.accept(result);
        }
    }

    /** The beep manager under its shrunk names: b beep enabled, a() beep. */
    public static class Beeper {
        public final BeepManager manager;
        public boolean b;

        public Beeper(Activity activity) {
            manager = new BeepManager(activity);
            b = manager.isBeepEnabled();
        }

        public void a() {
            manager.playBeepSoundAndVibrate();
        }
    }
}
