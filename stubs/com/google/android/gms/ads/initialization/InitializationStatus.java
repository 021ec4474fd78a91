// Stand-in for Google Mobile Ads' InitializationStatus (not the real library): the type MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

/**
 * Lacks getAdapterStatusMap, unlike Google Mobile Ads'.
 */
public interface InitializationStatus {
}
