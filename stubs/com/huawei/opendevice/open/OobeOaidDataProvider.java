/*
 * Stand-in for a vendor SDK's device-id content provider (com.huawei.opendevice.open.OobeOaidDataProvider),
 * which is not served. It keeps one row of named integer values in memory: update() and insert() store
 * them, query() answers that row with the names stored so far as its columns.
 */
package com.huawei.opendevice.open;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class OobeOaidDataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.huawei.opendevice.open.oaid";
    public static final Companion Companion = new Companion();

    private final Map<String, Object> values = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {}

        public Uri getAdUri() {
            return Uri.parse("content://" + AUTHORITY + "/ad");
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(values.keySet().toArray(new String[0]), 1);
        cursor.addRow(values.values().toArray());
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues contentValues) {
        update(uri, contentValues, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        for (String key : contentValues.keySet()) {
            values.put(key, contentValues.get(key));
        }
        return 1;
    }
}
