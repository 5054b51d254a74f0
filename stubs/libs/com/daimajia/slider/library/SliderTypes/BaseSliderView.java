// Stand-in for AndroidImageSlider (served only pre-AndroidX): a slide showing an image loaded from a URL with Picasso.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public abstract class BaseSliderView {
    public enum ScaleType { CenterCrop, CenterInside, Fit, FitCenterCrop }

    protected final Context mContext;
    private String url;
    private ScaleType scaleType = ScaleType.Fit;
    private boolean errorDisappear;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        scaleType = type;
        return this;
    }

    public BaseSliderView errorDisappear(boolean disappear) {
        errorDisappear = disappear;
        return this;
    }

    /** The slide's view. */
    public abstract View getView();

    /**
     * Sets no click listener on root and shows no loading bar; the library's version does both,
     * reporting clicks to the slide's OnSliderClickListener.
     */
    protected void bindEventAndShow(View root, ImageView target) {
        if (url == null) {
            return;
        }
        RequestCreator request = Picasso.get().load(url);
        switch (scaleType) {
            case Fit:
                request.fit();
                break;
            case CenterCrop:
                request.fit().centerCrop();
                break;
            case CenterInside:
                request.fit().centerInside();
                break;
            default:
                break;
        }
        request.into(target, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                if (errorDisappear) {
                    root.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
