// Stand-in: the shrunk name of a merged Runnable; kind 5 hands a scan result to the capture manager's callback.
package com.google.common.util.concurrent;

import com.journeyapps.barcodescanner.BarcodeResult;

/** Kind 5: delivers a barcode result. */
public class b_2 implements Runnable {
    final Object owner;
    final Object value;

    public b_2(int kind, Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        com.journeyapps.barcodescanner.m_2.deliver((app.screens.MultiHandler) owner, (BarcodeResult) value);
    }
}
