// Stand-in for FlexibleDivider (not served): draws a coloured line under each row, inset by a margin.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int leftMargin;
    private final int rightMargin;
    private final boolean positionInsideItem;
    private final boolean showLastDivider;

    HorizontalDividerItemDecoration(Builder b) {
        paint.setColor(b.color);
        size = b.size;
        leftMargin = b.leftMargin;
        rightMargin = b.rightMargin;
        positionInsideItem = b.positionInsideItem;
        showLastDivider = b.showLastDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return showLastDivider || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, !positionInsideItem && hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            int bottom = (int) child.getY() + child.getHeight() + (positionInsideItem ? 0 : size);
            canvas.drawRect(child.getLeft() + leftMargin, bottom - size, child.getRight() - rightMargin, bottom, paint);
        }
    }

    public static class Builder {
        private int color = 0xFFCCCCCC;
        private int size = 2;
        private int leftMargin;
        private int rightMargin;
        private boolean positionInsideItem;
        private boolean showLastDivider;

        /**
         * The context is ignored in this stub, and a row with no color set gets a fixed light grey
         * line. The library keeps the context to read resources, and with no color, paint or
         * drawable given it draws the theme's list divider.
         */
        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder positionInsideItem(boolean positionInsideItem) {
            this.positionInsideItem = positionInsideItem;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
