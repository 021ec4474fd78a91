// Stand-in for Google Mobile Ads' FullScreenContentCallback (not the real library): callbacks of a shown full-screen ad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Lacks onAdClicked, which the Google Mobile Ads callback has.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
