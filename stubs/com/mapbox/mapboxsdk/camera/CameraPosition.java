// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// where the map camera looks (target), how close (zoom) and how tilted (degrees).
package com.mapbox.mapboxsdk.camera;

import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {

    /** A Builder value left unset: applying the position keeps the camera's own value. */
    static final double UNSET = -1;

    @Nullable
    public final LatLng target;
    public final double zoom;
    public final double tilt;

    public CameraPosition(@Nullable LatLng target, double zoom, double tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Tilt:" + tilt;
    }

    public static final class Builder {

        private LatLng target;
        private double zoom = UNSET;
        private double tilt = UNSET;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt);
        }
    }
}
