// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), written from the app's callers:
// only the type, which NavigationMapRoute's constructor takes (the app passes null); no trip is ever run.
package com.mapbox.services.android.navigation.v5.navigation;

public class MapboxNavigation {
}
