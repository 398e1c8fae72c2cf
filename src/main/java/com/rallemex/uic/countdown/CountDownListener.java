/*
 * Callback pair for a countdown: onTick receives the milliseconds still left, and onFinish signals
 * the end.
 */
package com.rallemex.uic.countdown;

public interface CountDownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
