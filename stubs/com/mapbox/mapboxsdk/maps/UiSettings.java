// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// the map's on-screen controls; only the compass settings are used.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

public final class UiSettings {

    private boolean compassEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;

    UiSettings() {
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }

    public int getCompassGravity() {
        return compassGravity;
    }
}
