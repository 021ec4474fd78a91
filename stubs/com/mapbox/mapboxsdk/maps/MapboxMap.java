// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), written from the app's callers:
// the map of one MapView. It keeps the camera, the current style, the markers, lines and areas added to it
// and the click listeners; nothing is drawn. Camera animations end at once at their final position, and a
// style set here loads in a later main-thread message, as the real map's style loads asynchronously.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    private static final double MAX_ZOOM = 25.5;
    private static final double MAX_TILT = 60;
    /** Width in density-independent pixels of the whole world at zoom 0. */
    private static final double WORLD_SIZE_DP = 512;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    @Nullable
    private OnMarkerClickListener markerClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0);
    @Nullable
    private Style style;
    @Nullable
    private Style loadingStyle;
    private boolean destroyed;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // Camera

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void setCameraPosition(CameraPosition position) {
        double zoom = Math.max(0, Math.min(MAX_ZOOM, position.zoom));
        double tilt = Math.max(0, Math.min(MAX_TILT, position.tilt));
        cameraPosition = new CameraPosition(position.target, zoom, tilt);
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    public void animateCamera(@NonNull CameraUpdate update, int durationMs) {
        setCameraPosition(update.getCameraPosition(this));
    }

    public void easeCamera(@NonNull CameraUpdate update, int durationMs) {
        setCameraPosition(update.getCameraPosition(this));
    }

    /**
     * The camera that shows the bounds, centred, as large as fits the map view inside the padding
     * (left, top, right, bottom, in pixels). Web Mercator, as the map draws. The zoom stays as it is
     * while the view has no room (not laid out yet) or the bounds are a single point.
     */
    @Nullable
    public CameraPosition getCameraForLatLngBounds(@NonNull LatLngBounds bounds, @NonNull int[] padding) {
        double xWest = mercatorX(bounds.getLonWest());
        double xEast = mercatorX(bounds.getLonEast());
        double yNorth = mercatorY(bounds.getLatNorth());
        double ySouth = mercatorY(bounds.getLatSouth());
        LatLng center = new LatLng(latitudeOf((yNorth + ySouth) / 2),
                (bounds.getLonWest() + bounds.getLonEast()) / 2);

        float density = mapView.getResources().getDisplayMetrics().density;
        double widthDp = (mapView.getWidth() - padding[0] - padding[2]) / density;
        double heightDp = (mapView.getHeight() - padding[1] - padding[3]) / density;
        double zoom = cameraPosition.zoom;
        double spanX = Math.abs(xEast - xWest);
        double spanY = Math.abs(ySouth - yNorth);
        if (widthDp > 0 && heightDp > 0 && (spanX > 0 || spanY > 0)) {
            double zoomX = spanX > 0 ? log2(widthDp / (WORLD_SIZE_DP * spanX)) : MAX_ZOOM;
            double zoomY = spanY > 0 ? log2(heightDp / (WORLD_SIZE_DP * spanY)) : MAX_ZOOM;
            zoom = Math.min(zoomX, zoomY);
        }
        return new CameraPosition(center, zoom, cameraPosition.tilt);
    }

    /** Longitude as a fraction of the world's width, 0 at 180 W. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height in Web Mercator, 0 at the top. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    // Style

    /**
     * Drops the current style (getStyle gives null meanwhile) and loads the one at the URI in a later
     * main-thread message; then calls back with it. A newer setStyle call replaces a load not yet done.
     */
    public void setStyle(@NonNull String uri, @Nullable final Style.OnStyleLoaded callback) {
        final Style next = new Style(uri);
        style = null;
        loadingStyle = next;
        mainHandler.post(() -> {
            if (destroyed || loadingStyle != next) {
                return;
            }
            loadingStyle = null;
            style = next;
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded waiter : waiting) {
                waiter.onStyleLoaded(next);
            }
        });
    }

    /** The loaded style, or null while none has loaded. */
    @Nullable
    public Style getStyle() {
        return style;
    }

    /** Calls back at once when a style is loaded, else when the next one has loaded. */
    public void getStyle(@NonNull Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            styleWaiters.add(onStyleLoaded);
        }
    }

    // Annotations

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions markerOptions) {
        return add(markerOptions.getMarker());
    }

    @NonNull
    public Polyline addPolyline(@NonNull PolylineOptions polylineOptions) {
        return add(polylineOptions.getPolyline());
    }

    @NonNull
    public Polygon addPolygon(@NonNull PolygonOptions polygonOptions) {
        return add(polygonOptions.getPolygon());
    }

    private <T extends Annotation> T add(T annotation) {
        annotation.setMapboxMap(this);
        annotations.add(annotation);
        return annotation;
    }

    public void removeAnnotation(@NonNull Annotation annotation) {
        if (annotations.remove(annotation)) {
            annotation.setMapboxMap(null);
        }
    }

    /** Removes every marker, line and area. */
    public void clear() {
        for (Annotation annotation : annotations) {
            annotation.setMapboxMap(null);
        }
        annotations.clear();
    }

    @NonNull
    public List<Marker> getMarkers() {
        return annotationsOf(Marker.class);
    }

    @NonNull
    public List<Polyline> getPolylines() {
        return annotationsOf(Polyline.class);
    }

    @NonNull
    public List<Polygon> getPolygons() {
        return annotationsOf(Polygon.class);
    }

    private <T extends Annotation> List<T> annotationsOf(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                found.add(type.cast(annotation));
            }
        }
        return found;
    }

    // Listeners

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        // Click listeners, here and in setOnMarkerClickListener, are only stored and nothing here
        // ever calls them, while Mapbox calls them when the map or a marker is tapped.
        mapClickListeners.add(listener);
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Ends pending style loads and callbacks, as the map's view is destroyed. */
    void onDestroy() {
        destroyed = true;
        styleWaiters.clear();
        mapClickListeners.clear();
        markerClickListener = null;
    }

    public interface OnMapClickListener {

        boolean onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(@NonNull Marker marker);
    }
}
