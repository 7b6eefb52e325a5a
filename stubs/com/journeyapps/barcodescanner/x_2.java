// Stand-in: a shrunk interface of the barcode scanner library whose members the code does not show.
package com.journeyapps.barcodescanner;

/** A marker. */
public interface x_2 {
}
