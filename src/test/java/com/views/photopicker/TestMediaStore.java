package com.views.photopicker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * MediaStore for tests: the "media" authority answers image queries from an in-memory table whose
 * rows point at real JPEG files written by {@link #addPhoto}. Needs native graphics.
 */
public class TestMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    /**
     * Registers a fresh, empty store for the running test.
     */
    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, "media");
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT,"
                + " bucket_display_name TEXT, datetaken INTEGER)");
        return true;
    }

    /**
     * Writes a width x height JPEG of one colour and files it under album; returns its path.
     */
    public String addPhoto(String album, long taken, int width, int height, int color)
            throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                album + "_" + taken + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return addRow(album, taken, file.getPath());
    }

    /**
     * Files a row under album whose file no longer exists.
     */
    public String addMissing(String album, long taken) {
        return addRow(album, taken, "/nowhere/" + album + "_" + taken + ".jpg");
    }

    private String addRow(String album, long taken, String path) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("bucket_id", String.valueOf(album.hashCode()));
        values.put("bucket_display_name", album);
        values.put("datetaken", taken);
        db.insert("images", null, values);
        return path;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
