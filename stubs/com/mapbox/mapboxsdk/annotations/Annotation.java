// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// something drawn on a map that can take itself off again.
package com.mapbox.mapboxsdk.annotations;

import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public abstract class Annotation {

    @Nullable
    private MapboxMap mapboxMap;

    /** Set by the map that the annotation was added to; null again once it is removed. */
    public void setMapboxMap(@Nullable MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /** Takes the annotation off its map; does nothing when it is on none. */
    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
        }
    }
}
