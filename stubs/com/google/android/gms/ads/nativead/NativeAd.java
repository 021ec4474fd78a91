// Stand-in for Google Mobile Ads' NativeAd (not the real library): the assets a native ad offers; none is ever loaded.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.MediaContent;

/**
 * Lacks getStarRating, getPrice, getStore and getImages, unlike the Google Mobile Ads NativeAd.
 */
public abstract class NativeAd {

    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract String getAdvertiser();

    @Nullable
    public abstract Image getIcon();

    @Nullable
    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {

        @Nullable
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
