package com.meltalin.livelocationmaps.free.activities;

import android.database.Cursor;
import android.os.Bundle;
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

/**
 * Lists the places saved by SatelliteMap. As a PlaceListener it reloads the whole list when
 * refreshList is called.
 */
public final class SavePlaces extends AppCompatActivity implements PlaceListener {
    private RecyclerView placesRecyclerView;
    private PlaceDatabase placeDatabase;
    private ArrayList<Place> places;
    private Cursor placeCursor;
    private TextView emptyView;
    private PlaceAdapter placeAdapter;
    private Place currentPlace;

    // Reads all saved places from the database and shows them, or the empty view if there are none.
    private final void loadPlaces() {
        // A fresh list, database and cursor on each call, so refreshList replaces the shown places
        // rather than appending to them.
        this.places = new ArrayList<>();
        this.placeDatabase = new PlaceDatabase(this);
        PlaceDatabase database = this.placeDatabase;
        this.placeCursor = database.getAllPlaces();

        while (true) {
            Cursor cursor = this.placeCursor;
            if (!cursor.moveToNext()) {
                ArrayList<Place> list = this.places;
                // The adapter is rebuilt and reattached only after the cursor is exhausted, so it
                // always sees the complete list.
                this.placeAdapter = new PlaceAdapter(this, list);
                RecyclerView recyclerView = this.placesRecyclerView;
                recyclerView.setAdapter(this.placeAdapter);
                list = this.places;
                TextView textView;
                // 4 is INVISIBLE and 0 is VISIBLE. The empty view shows only when no rows were
                // read.
                if (list.size() > 0) {
                    textView = this.emptyView;
                    textView.setVisibility(4);
                } else {
                    textView = this.emptyView;
                    textView.setVisibility(0);
                }

                cursor.close();
                database.close();
                return;
            }

            cursor = this.placeCursor;
            // Columns 1, 2 and 3 are name, latitude and longitude; column 0 is skipped. These
            // indices must follow the column order of getAllPlaces.
            String name = cursor.getString(1);
            cursor = this.placeCursor;
            double placeLatitude = cursor.getDouble(2);
            cursor = this.placeCursor;
            double placeLongitude = cursor.getDouble(3);
            this.currentPlace = new Place(name, placeLatitude, placeLongitude);
            ArrayList<Place> list = this.places;
            Place place = this.currentPlace;
            list.add(place);
        }
    }

    @Override
    public void refreshList() {
        this.loadPlaces();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_save_places);
        this.emptyView = (TextView) this.findViewById(R.id.noPlaceTextView);
        this.placesRecyclerView = (RecyclerView) this.findViewById(R.id.savePlacesRecyclerView);
        RecyclerView recyclerView = this.placesRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = this.placesRecyclerView;
        // This replaces the linear manager set just above. A one-span grid lays items out in a
        // single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.loadPlaces();
    }
}
