// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// a loaded map style: the style URI it came from and the images the app registered on it.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class Style {

    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    @NonNull
    public String getUri() {
        return uri;
    }

    public void addImage(@NonNull String name, Bitmap image) {
        images.put(name, image);
    }

    /**
     * Adds at once; the Mapbox SDK adds the image later, after preparing it off the main thread.
     */
    public void addImageAsync(@NonNull String name, Bitmap image) {
        images.put(name, image);
    }

    @Nullable
    public Bitmap getImage(@NonNull String id) {
        return images.get(id);
    }

    public interface OnStyleLoaded {

        void onStyleLoaded(@NonNull Style style);
    }
}
