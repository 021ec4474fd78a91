// Stand-in for Google Mobile Ads' AdError (not the real library): a code, message and domain.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Lacks getCode and getDomain, unlike the Google Mobile Ads AdError.
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
