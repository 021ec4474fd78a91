/*
 * Lists every place stored in the place database in a single-column list, and shows a text view
 * instead when nothing is stored. loadPlaces opens the database, copies each row into a Place,
 * hands the list to a new PlaceAdapter and then closes the cursor and the database. The activity
 * implements PlaceListener, and its refreshList simply reruns the whole load.
 */
package com.meltalin.livelocationmaps.free.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.shared.PlaceListener;
import app.core.main.shared.adapter.PlaceAdapter;
import app.core.main.shared.database.PlaceDatabase;
import app.core.main.shared.model.Place;

import com.meltalin.livelocationmaps.free.R;

import java.util.ArrayList;

public final class SavePlaces extends AppCompatActivity implements PlaceListener {
    private RecyclerView placesRecyclerView;
    private PlaceDatabase placeDatabase;
    private ArrayList<Place> places;
    private Cursor placeCursor;
    private TextView emptyView;
    private PlaceAdapter placeAdapter;

    // Reads all saved places from the database and shows them, or the empty view if there are none.
    private final void loadPlaces() {
        this.places = new ArrayList<>();
        // Each load creates a new database object and closes it at the end, so nothing stays open
        // between refreshes.
        this.placeDatabase = new PlaceDatabase(this);
        this.placeCursor = this.placeDatabase.getAllPlaces();

        while (this.placeCursor.moveToNext()) {
            // Columns are read by position: 1 as the name, 2 as the latitude and 3 as the
            // longitude. Column 0 is not read.
            String name = this.placeCursor.getString(1);
            double placeLatitude = this.placeCursor.getDouble(2);
            double placeLongitude = this.placeCursor.getDouble(3);
            this.places.add(new Place(name, placeLatitude, placeLongitude));
        }

        // Each load builds a new adapter that replaces the old one instead of updating it.
        this.placeAdapter = new PlaceAdapter(this, this.places);
        this.placesRecyclerView.setAdapter(this.placeAdapter);
        // The empty view shows only when no rows were read.
        if (this.places.size() > 0) {
            this.emptyView.setVisibility(View.INVISIBLE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }

        // The cursor can be closed here because the adapter holds only the copied Place objects.
        this.placeCursor.close();
        this.placeDatabase.close();
    }

    @Override
    public void refreshList() {
        this.loadPlaces();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_save_places);
        this.emptyView = this.findViewById(R.id.noPlaceTextView);
        this.placesRecyclerView = this.findViewById(R.id.savePlacesRecyclerView);
        this.placesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This second call replaces the linear manager. A grid with span count 1 lays out the
        // list, one item per row.
        this.placesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.loadPlaces();
    }
}
