/*
 * Lists every saved memory and opens DisplayMemory with the database id of the tapped row. The
 * list is rebuilt from the database in onResume, so memories added or deleted on other screens
 * show up when the user comes back.
 */
package com.elderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elderio.data.Memory;
import com.elderio.data.MemorySaver;
import com.intimejournalsecret.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Lists the saved memories, newest first.
 */
public class MainActivity extends Activity {
    String reportDate;
    private ListView memoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Today's date in the default locale's date style, formatted once when the screen is
        // created.
        reportDate = DateFormat.getDateInstance().format(new Date());
        findViewById(R.id.add_memory).setOnClickListener(new MainAddMemoryListener(this));
        findViewById(R.id.fake_images).setOnClickListener(v -> startActivity(new Intent(this, AllFakeAttempImage.class)));
        memoryList = findViewById(R.id.memory_list);
        // The rows are Memory objects, so the tapped item is cast back to read its id.
        memoryList.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, DisplayMemory.class)
                .putExtra("id", ((Memory) parent.getItemAtPosition(position)).getId())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ArrayAdapter shows each Memory through its toString: the date, then the text on the next
        // line.
        memoryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new MemorySaver(this).getMemories()));
    }
}
