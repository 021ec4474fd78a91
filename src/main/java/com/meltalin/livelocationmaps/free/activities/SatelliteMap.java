/*
 * Shows a satellite-streets Mapbox map centred on the device location, lets the user search for a
 * place by typing or by speech, marks the place found and offers to save it to the place database.
 * onCreate builds the views and helper objects and requests the map. onMapReady then loads the
 * style and moves to the tracker's position, and if the launching intent carries a non-blank place
 * name, it flies to that place and marks it instead. The search button fills selectedPlace, which
 * the save button later writes out, so saving depends on an earlier successful search. The
 * remaining lifecycle methods forward events to the MapView and stop or recreate the location
 * tracker.
 */
package com.meltalin.livelocationmaps.free.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.core.main.shared.database.PlaceDatabase;
import app.core.main.shared.model.Place;
import app.core.main.shared.util.AdBanner;
import app.core.main.shared.util.Geocoder;
import app.core.main.shared.util.LocationTracker;
import app.core.main.shared.util.MapHelper;

import com.meltalin.livelocationmaps.free.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class SatelliteMap extends AppCompatActivity implements OnMapReadyCallback {
    private MapView mapView;
    private ImageView voiceButton;
    private ImageView searchButton;
    private EditText searchField;
    private ImageView currentLocationButton;
    private FrameLayout bannerLayout;
    private MapHelper mapHelper;
    private LocationTracker locationTracker;
    private MapboxMap mapboxMap;
    private PlaceDatabase placeDatabase;
    private FloatingActionButton savePlaceButton;
    private Geocoder geocoder;
    /**
     * The last place found by a search. A search with no match sets it to null, and the save
     * button reads it.
     */
    private Place selectedPlace;
    /**
     * These hold the place passed in by the launching intent. They are boxed and stay null until
     * the style callback copies the intent extras in.
     */
    private Double latitude;
    private Double longitude;
    private String placeName;
    private AdBanner bannerManager;

    // Opens the system speech recognizer; the result arrives in onActivityResult with request code 187.
    private final void startSpeechRecognition() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // The free-form model accepts arbitrary wording such as place names, and the language tag
        // follows the device locale.
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.PROMPT", this.getString(R.string.speech_prompt));
        try {
            this.startActivityForResult(intent, 187);
        } catch (ActivityNotFoundException e) {
            // A device without a speech recognizer has no activity for this intent, so the user
            // gets a short toast instead of a crash.
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }

    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public void onMapReady(final MapboxMap mapboxMap) {
        // Kept in a field because the search and save handlers use the map after this callback
        // returns.
        this.mapboxMap = mapboxMap;

        // All marker and camera work waits until the style has loaded, because the geocoder setup
        // needs the loaded Style.
        mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11", new Style.OnStyleLoaded() {
            @Override
            public final void onStyleLoaded(Style style) {
                mapHelper.initialize(mapHelper);
                geocoder.setUpMap(style, mapboxMap);
                // Starts at the tracker's current position. A place passed in by the intent,
                // handled below, then replaces this view.
                geocoder.moveToLocation(locationTracker.getLatitude(), locationTracker.getLongitude(), mapboxMap);
                UiSettings uiSettings = mapboxMap.getUiSettings();
                uiSettings.setCompassEnabled(false);
                if (SatelliteMap.this.getIntent() != null) {
                    // Missing extras give null for the name and 0.0 for each coordinate.
                    SatelliteMap.this.setPlaceName(SatelliteMap.this.getIntent().getStringExtra("sName"));
                    SatelliteMap.this.setLatitude(SatelliteMap.this.getIntent().getDoubleExtra("sLatitude", 0.0D));
                    SatelliteMap.this.setLongitude(SatelliteMap.this.getIntent().getDoubleExtra("sLongitude", 0.0D));
                }

                // Everything here sits inside the try, so any exception only prints a stack trace,
                // skips the rest of the block and leaves the view at the device location.
                try {
                    String name = SatelliteMap.this.getPlaceName();
                    // A blank name means no place was passed in, so the map stays on the device
                    // location.
                    if (!StringsKt.isBlank(name)) {
                        // For example, a place passed with sLatitude 48.85 and sLongitude 2.35
                        // clears any markers, puts its name in the search field, flies to zoom 16
                        // over 5000 ms (5 seconds) and drops one marker at 48.85, 2.35.
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.zoom(16.0D);
                        builder.target(new LatLng(getLatitude(), getLongitude()));
                        CameraPosition position = builder.build();
                        SatelliteMap.this.mapboxMap.clear();
                        searchField.setText(SatelliteMap.this.getPlaceName());
                        SatelliteMap.this.mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(new LatLng(getLatitude(), getLongitude()));
                        SatelliteMap.this.mapboxMap.addMarker(markerOptions);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // This listener is set outside the style callback. It reads the locationTracker field at
        // click time, so after onResume it uses the newer tracker.
        this.currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                geocoder.moveToLocation(locationTracker.getLatitude(), locationTracker.getLongitude(), mapboxMap);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 187 must match the request code used in startSpeechRecognition.
        if (requestCode == 187 && resultCode == RESULT_OK && data != null) {
            // The recognizer returns candidate transcriptions. Only the first is put into the
            // search field, and the user still has to press search.
            ArrayList<String> speechList = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (speechList != null) {
                this.searchField.setText(speechList.get(0));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox needs its access token before the layout holding the MapView is inflated.
        Mapbox.getInstance(this, this.getResources().getString(R.string.mapbox_access_token_sleek_mobile_token));
        this.setContentView(R.layout.activity_satellite_map);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.hide();
        this.mapView = this.findViewById(R.id.satelliteMap);
        this.mapView.getMapAsync(this);
        this.mapView.onCreate(savedInstanceState);
        // onMapReady and its style callback use mapHelper, geocoder and locationTracker, so
        // they must exist by the time the map is delivered.
        this.mapHelper = new MapHelper(this);
        this.locationTracker = new LocationTracker(this);
        this.placeDatabase = new PlaceDatabase(this);
        this.geocoder = new Geocoder(this);
        this.bannerManager = new AdBanner(this);
        this.bannerLayout = this.findViewById(R.id.satelliteBanner);
        this.bannerManager.loadBanner(this.bannerLayout);
        this.voiceButton = this.findViewById(R.id.satelliteVoiceBtn);
        this.searchButton = this.findViewById(R.id.satelliteSearchBtn);
        this.searchField = this.findViewById(R.id.satelliteEditText);
        this.currentLocationButton = this.findViewById(R.id.satelliteCurrentBtn);
        this.savePlaceButton = this.findViewById(R.id.savePlaceBtn);
        // The save button appears only after a search finds a place, and
        // hides again after a successful save.
        this.savePlaceButton.setVisibility(View.INVISIBLE);
        this.voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SatelliteMap.this.startSpeechRecognition();
            }
        });
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Editable text = searchField.getText();
                if (text != null && !StringsKt.isBlank(text)) {
                    // A null result means no match. The map is left unchanged, and the save
                    // button, hidden until a place is found, stays hidden.
                    SatelliteMap.this.savePlaceButton.setVisibility(View.INVISIBLE);
                    // findPlace returns its result directly, using the search text exactly as
                    // typed.
                    SatelliteMap.this.selectedPlace = geocoder.findPlace(searchField.getText().toString());
                    if (SatelliteMap.this.selectedPlace != null) {
                        // Clearing first removes the marker of any earlier search or intent place,
                        // so only one marker shows at a time.
                        SatelliteMap.this.mapboxMap.clear();
                        SatelliteMap.this.savePlaceButton.setVisibility(View.VISIBLE);
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.target(new LatLng(selectedPlace.getLatitude(), selectedPlace.getLongitude()));
                        builder.zoom(16.0D);
                        CameraPosition position = builder.build();
                        // The field is overwritten with the matched place's name, which may differ
                        // from the text that was typed.
                        searchField.setText(selectedPlace.getName());
                        SatelliteMap.this.mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(new LatLng(selectedPlace.getLatitude(), selectedPlace.getLongitude()));
                        SatelliteMap.this.mapboxMap.addMarker(markerOptions);
                        geocoder.finishSearch(SatelliteMap.this);
                    }
                }

            }
        });
        this.savePlaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                try {
                    // selectedPlace is set here because the button is visible only after a search
                    // that found a place. If insertPlace returns false, the button stays visible
                    // so the user can try again, and any exception is only printed.
                    if (placeDatabase.insertPlace(selectedPlace.getName(), selectedPlace.getLatitude(), selectedPlace.getLongitude())) {
                        Toast.makeText(SatelliteMap.this, "Save place successfully", Toast.LENGTH_SHORT).show();
                        SatelliteMap.this.savePlaceButton.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(SatelliteMap.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs each activity lifecycle event forwarded to it. These overrides do that,
        // and the pause and stop handlers also stop the tracker.
        this.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mapView.onPause();
        // Location updates stop whenever the activity leaves the foreground. onStop calls
        // stopUpdates again on the same tracker.
        this.locationTracker.stopUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mapView.onResume();
        // A fresh tracker replaces the stopped one instead of restarting it. The tracker made in
        // onCreate is replaced this way on the first resume as well.
        this.locationTracker = new LocationTracker(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later passes to
        // mapView.onCreate.
        this.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mapView.onStop();
        this.locationTracker.stopUpdates();
    }
}
