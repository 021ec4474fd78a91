// Stand-in for the Mapbox Maps SDK for Android annotation plugin (com.mapbox.mapboxsdk.plugins.annotation), written
// from the app's callers: keeps the symbols it created, by id, and the placement settings the app sets; nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public class SymbolManager {

    private final LongSparseArray<Symbol> annotations = new LongSparseArray<>();
    private long nextId;
    private Boolean iconAllowOverlap;
    private Boolean iconIgnorePlacement;
    private Boolean iconKeepUpright;
    private Boolean textAllowOverlap;

    /**
     * Ignores its arguments and changes nothing on the style, where the plugin's manager adds its
     * source and symbol layer.
     */
    public SymbolManager(@NonNull MapView mapView, @NonNull MapboxMap mapboxMap, @NonNull Style style) {
    }

    public Symbol create(@NonNull SymbolOptions options) {
        Symbol symbol = new Symbol(nextId++, options.getLatLng(), options.getIconImage());
        annotations.put(symbol.getId(), symbol);
        return symbol;
    }

    public void deleteAll() {
        annotations.clear();
    }

    @NonNull
    public LongSparseArray<Symbol> getAnnotations() {
        return annotations;
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
    }

    public Boolean getIconIgnorePlacement() {
        return iconIgnorePlacement;
    }

    public void setIconIgnorePlacement(Boolean value) {
        iconIgnorePlacement = value;
    }

    public Boolean getIconKeepUpright() {
        return iconKeepUpright;
    }

    public void setIconKeepUpright(Boolean value) {
        iconKeepUpright = value;
    }

    public Boolean getTextAllowOverlap() {
        return textAllowOverlap;
    }

    public void setTextAllowOverlap(Boolean value) {
        textAllowOverlap = value;
    }
}
