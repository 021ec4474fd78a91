// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// the real SDK draws with a native renderer that cannot run on the JVM. Mapbox keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

import androidx.annotation.Nullable;

public final class Mapbox {

    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /** Creates the one instance on the first call; later calls only replace the token. */
    public static synchronized Mapbox getInstance(Context context, @Nullable String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    /** The token given to getInstance, or null while getInstance has not been called. */
    @Nullable
    public static synchronized String getAccessToken() {
        // This gives null before getInstance here, where Mapbox throws
        // MapboxConfigurationException.
        return instance == null ? null : instance.accessToken;
    }
}
