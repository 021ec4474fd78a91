// Stand-in for the old (before v20) Google Mobile Ads InterstitialAd (not the real library): every load ends in no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;

public final class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(@NonNull Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers later, on the main thread, with no fill.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** No ad ever loads. */
    public boolean isLoaded() {
        // The old Google Mobile Ads InterstitialAd instead reports true once a load succeeds.
        return false;
    }

    /** Shows nothing, as no ad is loaded. */
    public void show() {
    }
}
