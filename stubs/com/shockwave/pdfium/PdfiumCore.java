// Stand-in: the PDF renderer's core (a native renderer, not rebuilt): it opens a document from a descriptor.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

/** Opens documents. */
public class PdfiumCore {
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) {
        return new PdfDocument(fd, password);
    }
}
