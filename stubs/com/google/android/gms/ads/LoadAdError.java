// Stand-in for Google Mobile Ads' LoadAdError (not the real library): the error every load of this stand-in ends in.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Lacks getResponseInfo, unlike the Google Mobile Ads LoadAdError.
 */
public class LoadAdError extends AdError {

    /** The error code a load gets when no ad is available. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }

    /** The answer every ad unit of this stand-in gives. */
    @NonNull
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
