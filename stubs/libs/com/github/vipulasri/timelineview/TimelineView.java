// Stand-in for TimelineView (not served): draws a timeline's vertical line with a round marker in the middle.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int markerSize;
    private int lineWidth;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are ignored here, while the library reads its marker, size and line settings
     * from them. This stub fixes a 20dp marker and a 2dp line.
     */
    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        lineWidth = Math.round(2 * density);
        paint.setColor(Color.GRAY);
    }

    public void setMarkerColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawRect(cx - lineWidth / 2f, 0, cx + lineWidth / 2f, getHeight(), paint);
        canvas.drawCircle(cx, cy, Math.min(markerSize, Math.min(getWidth(), getHeight())) / 2f, paint);
    }
}
