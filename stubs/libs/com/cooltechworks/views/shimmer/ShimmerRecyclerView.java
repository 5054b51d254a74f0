// Stand-in for ShimmerRecyclerView (not served): a RecyclerView that shows grey placeholder rows until its real adapter is shown again.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;
    private final Adapter<ViewHolder> shimmerAdapter = new Adapter<ViewHolder>() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows here are plain grey views with no shimmer animation; the library inflates its
            // demo rows from a layout and count set through its XML attributes, which these
            // constructors never read.
            View row = new View(parent.getContext());
            int h = Math.round(56 * parent.getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            lp.setMargins(h / 4, h / 8, h / 4, h / 8);
            row.setLayoutParams(lp);
            row.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    };

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (getAdapter() != shimmerAdapter) {
            super.setAdapter(adapter);
        }
    }

    public void showShimmerAdapter() {
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (getAdapter() == shimmerAdapter) {
            super.setAdapter(actualAdapter);
        }
    }

    public Adapter<?> getActualAdapter() {
        return actualAdapter;
    }
}
