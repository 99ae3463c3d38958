package com.elderio.activity;

import android.content.DialogInterface;

import com.elderio.data.MemorySaver;

class DisplayMemoryDeleteListener implements DialogInterface.OnClickListener {
    final DisplayMemory memory;

    DisplayMemoryDeleteListener(DisplayMemory memory) {
        this.memory = memory;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new MemorySaver(this.memory).deleteMemory(this.memory.memoryItem.getId());
        this.memory.onBackPressed();
    }
}
