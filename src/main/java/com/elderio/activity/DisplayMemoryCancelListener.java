package com.elderio.activity;

import android.content.DialogInterface;

class DisplayMemoryCancelListener implements DialogInterface.OnClickListener {
    final DisplayMemory memory;

    DisplayMemoryCancelListener(DisplayMemory memory) {
        this.memory = memory;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
