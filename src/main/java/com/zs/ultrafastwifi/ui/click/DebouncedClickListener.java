/*
 * Passes a click on to onDebouncedClick only when more than 1000 ms of wall-clock time have passed
 * since the last accepted click. Clicks at 0, 600 and 1200 ms forward only the first and third.
 */
package com.zs.ultrafastwifi.ui.click;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            onDebouncedClick(view);
        }
    }

    protected abstract void onDebouncedClick(View view);
}
