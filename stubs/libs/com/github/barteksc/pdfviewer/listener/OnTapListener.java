// Stand-in for AndroidPdfViewer 2.x (not served): a listener of PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnTapListener {
    boolean onTap(android.view.MotionEvent e);
}
