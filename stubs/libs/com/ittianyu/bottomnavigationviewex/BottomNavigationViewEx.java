// Stand-in for BottomNavigationViewEx (not served): a material BottomNavigationView with label size, icon margin and shift animation setters.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The item views, in menu order. */
    private ViewGroup itemAt(int position) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        return menuView != null && position >= 0 && position < menuView.getChildCount()
                ? (ViewGroup) menuView.getChildAt(position) : null;
    }

    /** Off: labels stay put and keep their size when an item is selected. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Sets every label's text size, in sp, selected or not. */
    public BottomNavigationViewEx setTextSize(float sp) {
        for (int i = 0; itemAt(i) != null; i++) {
            setTextSize(itemAt(i), sp);
        }
        return this;
    }

    private static void setTextSize(View view, float sp) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setTextSize(((ViewGroup) view).getChildAt(i), sp);
            }
        }
    }

    /** Sets the top margin (px) of the icon of the item at position; no such item, no change. */
    public BottomNavigationViewEx setIconMarginTop(int position, int marginTop) {
        ViewGroup item = itemAt(position);
        if (item != null) {
            for (int i = 0; i < item.getChildCount(); i++) {
                View child = item.getChildAt(i);
                if (child instanceof ImageView && child.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) child.getLayoutParams()).topMargin = marginTop;
                    child.requestLayout();
                }
            }
        }
        return this;
    }
}
