// Stand-in for an ad-consent manager built on Google's consent SDK (not the real library): no consent service is
// reachable, so gathering consent ends at once, with no error.
package com.meltalin.livelocationmaps.free.funbyusama.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoogleMobileAdsConsentManager {

    private static GoogleMobileAdsConsentManager instance;

    private GoogleMobileAdsConsentManager() {
    }

    @NonNull
    public static synchronized GoogleMobileAdsConsentManager getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    /**
     * Calls the listener exactly once, later, on the main thread, with no error.
     */
    public void gatherConsent(@NonNull Activity activity, @NonNull OnConsentGatheringCompleteListener listener) {
        // activity goes unused and no form is shown; a manager on the UMP SDK requests consent
        // information first and may show a consent form from the activity.
        new Handler(Looper.getMainLooper()).post(() -> listener.consentGatheringComplete(null));
    }

    /** Why consent could not be gathered. */
    public static final class ConsentError {

        private final int errorCode;
        private final String message;

        public ConsentError(int errorCode, @NonNull String message) {
            this.errorCode = errorCode;
            this.message = message;
        }

        public int getErrorCode() {
            return errorCode;
        }

        @NonNull
        public String getMessage() {
            return message;
        }
    }

    public interface OnConsentGatheringCompleteListener {

        void consentGatheringComplete(@Nullable ConsentError error);
    }
}
