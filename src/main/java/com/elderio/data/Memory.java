/*
 * Immutable holder for one row of the memory table, built by MemorySaver.read. The images list is
 * kept exactly as passed in, so whether it can be changed depends on the caller.
 */
package com.elderio.data;

import java.util.List;

/**
 * One saved memory: its date, text, image paths and song.
 */
public class Memory {
    private final long id;
    private final String date;
    private final String text;
    private final List<String> images;
    private final String song;

    public Memory(long id, String date, String text, List<String> images, String song) {
        this.id = id;
        this.date = date;
        this.text = text;
        this.images = images;
        this.song = song;
    }

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public List<String> getImages() {
        return images;
    }

    public String getSong() {
        return song;
    }

    /**
     * The row that MainActivity's list shows.
     */
    @Override
    public String toString() {
        // Example: date "D" and text "T" give "D\nT", two lines in one row.
        return date + "\n" + text;
    }
}
