// Stand-in for the Mapbox Maps SDK for Android annotation plugin (com.mapbox.mapboxsdk.plugins.annotation), written
// from the app's callers: what a symbol is made of: a position and the name of a style image.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {

    private LatLng latLng;
    private String iconImage;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    LatLng getLatLng() {
        return latLng;
    }

    String getIconImage() {
        return iconImage;
    }
}
