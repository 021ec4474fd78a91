// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// a camera change, resolved against the map it is applied to.
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap);
}
