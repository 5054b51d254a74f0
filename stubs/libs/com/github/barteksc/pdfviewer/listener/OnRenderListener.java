// Stand-in for AndroidPdfViewer 2.x (not served): a listener of PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
