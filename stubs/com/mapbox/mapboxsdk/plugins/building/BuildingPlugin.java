// Stand-in for the Mapbox Maps SDK for Android building plugin (com.mapbox.mapboxsdk.plugins.building), written from
// the app's callers: keeps whether 3D buildings are shown and from which zoom; nothing is drawn.
package com.mapbox.mapboxsdk.plugins.building;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class BuildingPlugin {

    private boolean visible;
    private float minZoomLevel;

    /**
     * Ignores its arguments; the Mapbox plugin adds its 3D building layer to the style here.
     */
    public BuildingPlugin(@NonNull MapView mapView, @NonNull MapboxMap map, @NonNull Style style) {
    }

    public void setVisibility(boolean visibility) {
        visible = visibility;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMinZoomLevel(float minZoomLevel) {
        this.minZoomLevel = minZoomLevel;
    }
}
