/*
 * Each public method opens the database, runs one insert, query or delete, and closes it again
 * through try-with-resources. saveMemory joins the image list into one text column and read splits
 * it back, so the two must use the same separator. getMemories and getMemory both go through read,
 * which sorts by _id in descending order.
 */
package com.elderio.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the memories in the app's SQLite database; a memory's image paths are one column, a path a
 * line.
 */
public class MemorySaver extends SQLiteOpenHelper {

    public MemorySaver(Context context) {
        // Schema version 1; onUpgrade does nothing.
        super(context, "memories.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here is the one read relies on: _id 0, date 1, text 2, images 3, song
        // 4.
        db.execSQL("CREATE TABLE memory (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, text TEXT, images TEXT, song TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveMemory(String date, String text, List<String> images, String song) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("text", text);
        // Example: ["/a.png", "/b.png"] is stored as "/a.png\n/b.png", and an empty list becomes
        // the empty string.
        values.put("images", TextUtils.join("\n", images));
        values.put("song", song);
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.insert("memory", null, values);
        }
    }

    /**
     * Newest first.
     */
    public List<Memory> getMemories() {
        return read(null, null);
    }

    public Memory getMemory(long id) {
        // The id filter matches at most one row, and get(0) takes it. An id with no row leaves the
        // list empty, and get(0) then throws IndexOutOfBoundsException.
        return read("_id = ?", new String[]{String.valueOf(id)}).get(0);
    }

    public void deleteMemory(long id) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete("memory", "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    private List<Memory> read(String selection, String[] args) {
        List<Memory> memories = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query("memory", null, selection, args, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                memories.add(new Memory(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        Arrays.asList(TextUtils.split(cursor.getString(3), "\n")), cursor.getString(4)));
            }
        }
        return memories;
    }
}
