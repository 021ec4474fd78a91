// Stand-in for Google Mobile Ads' AdListener (not the real library): callbacks of banner, native and old interstitial loads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Lacks the real class's onAdClicked and onAdOpened.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
