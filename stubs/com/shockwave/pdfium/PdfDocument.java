// Stand-in: the PDF renderer's open document: its descriptor, password and page count.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

/** An open document. */
public class PdfDocument {
    public final ParcelFileDescriptor fd;
    public final String password;
    final int pages;

    PdfDocument(ParcelFileDescriptor fd, String password, int pages) {
        this.fd = fd;
        this.password = password;
        this.pages = pages;
    }
}
