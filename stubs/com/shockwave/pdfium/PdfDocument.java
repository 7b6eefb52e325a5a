// Stand-in: the PDF renderer's open document: its descriptor and password.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

/** An open document. */
public class PdfDocument {
    public final ParcelFileDescriptor fd;
    public final String password;

    PdfDocument(ParcelFileDescriptor fd, String password) {
        this.fd = fd;
        this.password = password;
    }
}
