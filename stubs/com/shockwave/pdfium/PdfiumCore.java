// Stand-in: the PDF renderer's core (a native renderer, not rebuilt): it opens a document from a descriptor,
// reading it with PDFBox, which checks its password and counts its pages; it draws nothing.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/** Opens documents. */
public class PdfiumCore {
    /** Throws IOException for a file that is no PDF or a wrong password. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (PDDocument doc = Loader.loadPDF(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password)) {
            return new PdfDocument(fd, password, doc.getNumberOfPages());
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pages;
    }
}
