/*
 * Dialog button handler that only dismisses its dialog and leaves the current image and the path
 * list unchanged.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class ShowAllImageDismissListener implements DialogInterface.OnClickListener {
    final ShowAllImageViewPager pager;

    ShowAllImageDismissListener(ShowAllImageViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
