/*
 * Opens AddMemoryActivity from the main screen and passes MainActivity's current reportDate value
 * under the reportDate extra key.
 */
package com.elderio.activity;

import android.content.Intent;
import android.view.View;

class MainAddMemoryListener implements View.OnClickListener {
    final MainActivity activity;

    MainAddMemoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent addMemory = new Intent(this.activity, AddMemoryActivity.class);
        addMemory.putExtra("reportDate", this.activity.reportDate);
        this.activity.startActivity(addMemory);
    }
}
