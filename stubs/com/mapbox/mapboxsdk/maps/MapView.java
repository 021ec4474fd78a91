// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// the map's view, a plain FrameLayout that draws no map. It owns one MapboxMap, hands it to getMapAsync
// callers in a later main-thread message, and keeps the camera across onSaveInstanceState/onCreate.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {

    private static final String STATE_CAMERA = "com.mapbox.mapboxsdk.maps.MapView.camera";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapboxMap mapboxMap;
    private boolean destroyed;

    public MapView(@NonNull Context context) {
        this(context, null);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mapboxMap = new MapboxMap(this);
    }

    /** Calls back with this view's map in a later main-thread message, unless the view is destroyed first. */
    public void getMapAsync(@NonNull final OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    /** Puts back the camera that onSaveInstanceState saved in the bundle, if any. */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            mapboxMap.setCameraPosition(new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], camera[3]));
        }
    }

    /**
     * Empty, as are onResume, onPause, onStop and onLowMemory; Mapbox's view starts, pauses and
     * stops its renderer in them.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        mapboxMap.onDestroy();
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        if (camera.target != null) {
            outState.putDoubleArray(STATE_CAMERA, new double[] {
                    camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom, camera.tilt});
        }
    }
}
