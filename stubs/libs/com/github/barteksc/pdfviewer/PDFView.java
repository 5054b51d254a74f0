// Stand-in for AndroidPdfViewer 2.x (not served): renders the document's pages with the platform PdfRenderer into a scrolling column.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

public class PDFView extends RelativeLayout {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** Scales every page to the view's width. */
    public void fitToWidth() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            ImageView page = (ImageView) pages.getChildAt(i);
            page.setAdjustViewBounds(true);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        private int invalidPageColor = Color.WHITE;
        private OnDrawListener onDraw;
        private OnDrawListener onDrawAll;
        private OnPageErrorListener onPageError;
        private OnPageChangeListener onPageChange;
        private OnTapListener onTap;
        private OnRenderListener onRender;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator password(String password) {
            return this; // PdfRenderer opens only unencrypted documents
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * Ignored here, so pages always scroll, while the library stops swiping when given false.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            return this;
        }

        /**
         * Ignored here, so there is no double-tap zoom, which the library offers when it is
         * enabled.
         */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            onDraw = listener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            onDrawAll = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        /**
         * Ignored here, while the library passes this choice on to its renderer.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator invalidPageColor(int color) {
            invalidPageColor = color;
            return this;
        }

        /**
         * The library decodes and renders on background tasks and returns at once. This stub
         * renders every page synchronously on the calling thread before it returns.
         */
        public void load() {
            pages.removeAllViews();
            float pageWidth = 0;
            float pageHeight = 0;
            int count = 0;
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                count = renderer.getPageCount();
                float density = getResources().getDisplayMetrics().density;
                for (int i = 0; i < count; i++) {
                    ImageView view = new ImageView(getContext());
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(Math.round(page.getWidth() * density),
                                Math.round(page.getHeight() * density), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        Canvas canvas = new Canvas(bitmap);
                        if (onDrawAll != null) {
                            onDrawAll.onLayerDrawn(canvas, bitmap.getWidth(), bitmap.getHeight(), i);
                        }
                        // The draw listener runs once, on the default page while loading, whereas
                        // the library calls it each time the current page is drawn.
                        if (onDraw != null && i == defaultPage) {
                            onDraw.onLayerDrawn(canvas, bitmap.getWidth(), bitmap.getHeight(), i);
                        }
                        view.setImageBitmap(bitmap);
                        if (i == defaultPage) {
                            pageWidth = bitmap.getWidth();
                            pageHeight = bitmap.getHeight();
                        }
                    } catch (RuntimeException e) {
                        view.setBackgroundColor(invalidPageColor);
                        if (onPageError != null) {
                            onPageError.onPageError(i, e);
                        }
                    }
                    pages.addView(view);
                }
            } catch (Exception e) {
                if (onPageError != null) {
                    onPageError.onPageError(defaultPage, e);
                }
                return;
            }
            if (onTap != null) {
                GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        return onTap.onTap(e);
                    }
                });
                pages.setOnTouchListener((v, e) -> detector.onTouchEvent(e));
            }
            if (onRender != null) {
                onRender.onInitiallyRendered(count, pageWidth, pageHeight);
            }
            // Fired only once, after loading, while the library also calls it as the user moves
            // between pages.
            if (onPageChange != null) {
                onPageChange.onPageChanged(defaultPage, count);
            }
        }
    }
}
