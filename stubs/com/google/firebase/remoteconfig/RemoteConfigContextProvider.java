// Part of the small Firebase Remote Config replacement (not the real library): a content provider, declared in the
// manifest, that records the application context at app start, so that FirebaseRemoteConfig.getInstance() needs none.
package com.google.firebase.remoteconfig;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RemoteConfigContextProvider extends ContentProvider {

    private static volatile Context applicationContext;

    static Context applicationContext() {
        return applicationContext;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
