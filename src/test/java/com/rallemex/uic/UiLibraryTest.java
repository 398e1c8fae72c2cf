/*
 * Robolectric tests for the UI library's CountDownHelper and its preference helpers. A
 * three-second countdown with one-second ticks is started, paused, resumed and cancelled while the
 * test moves the clock, and its callbacks land in the shared ticks list and the finishes counter.
 * The prefs test writes one value of each type and reads them back through both helpers.
 */
package com.rallemex.uic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallemex.uic.countdown.CountDownHelper;
import com.rallemex.uic.countdown.CountDownListener;
import com.rallemex.uic.prefs.PrefsHelper;
import com.rallemex.uic.prefs.StringPrefsHelper;
import com.zs.ultrafastwifi.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiLibraryTest {
    /**
     * Holds the time left from every onTick in arrival order; JUnit builds a new instance for each
     * test, so the list starts empty each time.
     */
    private final List<Long> ticks = new ArrayList<>();
    private int finishes;

    private CountDownHelper countDown() {
        // Counts down 3000 ms in 1000 ms steps, so the expected ticks are 3000, 2000 and 1000.
        CountDownHelper helper = new CountDownHelper(3000, 1000);
        helper.setCallback(new CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finishes++;
            }
        });
        return helper;
    }

    @Test
    public void countDownTicksEachIntervalThenFinishes() {
        // After 3500 ms the first tick has carried the full 3000, the 0 ms point gives onFinish
        // instead of a fourth tick, and the helper reports it is no longer running.
        CountDownHelper helper = countDown();
        helper.start();
        TestSupport.idle(3500);
        assertEquals(List.of(3000L, 2000L, 1000L), ticks);
        assertEquals(1, finishes);
        assertFalse(helper.isRunning());
    }

    @Test
    public void pauseKeepsTheTimeLeftAndResumeGoesOnFromIt() {
        CountDownHelper helper = countDown();
        helper.start();
        TestSupport.idle(1500);
        // Pausing at 1500 ms leaves 1500 ms to go; the 10 s of idle time that follows must neither
        // finish nor tick it down.
        helper.pause();
        TestSupport.idle(10_000);
        assertEquals(0, finishes);
        assertFalse(helper.isRunning());
        // Resuming ticks at once with the saved 1500, then finishes between 1400 and 1600 ms
        // later, as the two idle steps check.
        helper.resume();
        assertEquals(Long.valueOf(1500), ticks.get(ticks.size() - 1));
        TestSupport.idle(1400);
        assertEquals(0, finishes);
        TestSupport.idle(200);
        assertEquals(1, finishes);
    }

    @Test
    public void cancelStopsTheCountDown() {
        CountDownHelper helper = countDown();
        helper.start();
        // Only the tick fired by start is recorded; after cancel, resume must not restart the
        // countdown.
        helper.cancel();
        helper.resume();
        TestSupport.idle(5000);
        assertEquals(1, ticks.size());
        assertEquals(0, finishes);
        assertFalse(helper.isRunning());
    }

    @Test
    public void prefsKeepEachTypeAndFallBackToTheDefault() {
        android.content.Context c = TestSupport.app();
        PrefsHelper.put(c, "s", "text");
        PrefsHelper.put(c, "i", 7);
        PrefsHelper.put(c, "b", true);
        PrefsHelper.put(c, "f", 1.5f);
        PrefsHelper.put(c, "l", 1L << 40);
        assertEquals("text", PrefsHelper.get(c, "s", ""));
        assertEquals(7, PrefsHelper.get(c, "i", 0));
        assertEquals(true, PrefsHelper.get(c, "b", false));
        assertEquals(1.5f, PrefsHelper.get(c, "f", 0f));
        assertEquals(1L << 40, PrefsHelper.get(c, "l", 0L));
        // Keys never written return the caller's default, for PrefsHelper and StringPrefsHelper
        // alike.
        assertEquals(42, PrefsHelper.get(c, "absent", 42));
        assertEquals("d", StringPrefsHelper.getString(c, "absent", "d"));
        // Values written through StringPrefsHelper are read back through PrefsHelper, and the
        // reverse, so the two helpers share one store, as the overwrite of "s" below also shows.
        StringPrefsHelper.putBoolean(c, "flag", true);
        assertTrue((Boolean) PrefsHelper.get(c, "flag", false));
        StringPrefsHelper.put(c, "s", "other");
        assertEquals("other", PrefsHelper.get(c, "s", ""));
    }
}
