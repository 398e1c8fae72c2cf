/*
 * Keeps an end time on the elapsed-realtime clock and works out the time left at each tick, so
 * late handler posts do not make it drift. start resets the time left to total. run sets the end
 * time from what is left and ticks at once. pause saves what is left, and resume runs again from
 * that. cancel clears both running and paused.
 */
package com.rallemex.uic.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can pause and resume: onTick(ms left) at the start and every interval,
 * onFinish() when the time is up. Resume goes on from what was left at the pause.
 */
public class CountDownHelper {
    private final long total;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownListener callback;
    private long left;
    private long endAt;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With total 3000 and interval 1000, ticks report about 3000, 2000 and 1000, then
            // onFinish runs at about 0.
            left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                left = 0;
                running = false;
                if (callback != null) callback.onFinish();
                return;
            }
            if (callback != null) callback.onTick(left);
            // The wait is the interval or the time left, whichever is shorter. With 500 ms left
            // and an interval of 1000, the next post comes in 500 ms.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountDownHelper(long total, long interval) {
        this.total = total;
        this.interval = interval;
    }

    public void setCallback(CountDownListener callback) {
        this.callback = callback;
    }

    public void start() {
        // Removing a pending tick first stops a restart while running from ticking twice.
        handler.removeCallbacks(tick);
        left = total;
        paused = false;
        run();
    }

    public void pause() {
        // Pause acts only while running, so after finish or cancel neither pause nor resume does
        // anything.
        if (!running) return;
        handler.removeCallbacks(tick);
        left = endAt - SystemClock.elapsedRealtime();
        running = false;
        paused = true;
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
    }

    public boolean isRunning() {
        return running;
    }

    private void run() {
        running = true;
        endAt = SystemClock.elapsedRealtime() + left;
        tick.run();
    }
}
