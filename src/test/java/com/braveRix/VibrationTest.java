/*
 * Robolectric tests that build VibrationActivity, and once VibrationNewActivity, after storing
 * settings through SessionManager or Pref, then check the shadow vibrator, the saved timer list,
 * isFinishing and the screen's timer threads. Settings go in before setup because the vibrator is
 * read right after it; later steps are awaited with TestSupport.waitUntil, and taps are synthetic
 * touch events with chosen times.
 */
package com.braveRix;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.braveRix.model.PeriodTimeModel;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {

    /**
     * JUnit makes a new instance for each test and Robolectric gives each test a fresh
     * application, so nothing one test stores reaches the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager session = new SessionManager(app);
    /**
     * getMilliseconds on this shadow gives the length of the most recent vibrate call, which is
     * how each vibrator assertion sees the current step.
     */
    private final ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));

    /**
     * vibTime is the length the vibrator is expected to receive for the step; period is passed on
     * as given.
     */
    private static PeriodTimeModel step(int vibTime, int period) {
        PeriodTimeModel step = new PeriodTimeModel();
        step.vibTime = vibTime;
        step.period = period;
        return step;
    }

    /**
     * Down and up are 50 ms apart at one point, and their times come from the argument rather than
     * the clock, so the test sets the gap between taps exactly.
     */
    private static void tap(View view, long down) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** With no saved list it vibrates the default step and saves the default list. */
    @Test
    public void defaultStepVibratesAndIsSaved() {
        ActivityController<VibrationActivity> screen = Robolectric.buildActivity(VibrationActivity.class).setup();
        // 1000 is the default step's vibTime, which setup also saves as the only step, with period
        // 1500.
        assertEquals(1000, vibrator.getMilliseconds());
        ArrayList<PeriodTimeModel> saved = session.getTimerList();
        assertEquals(1, saved.size());
        assertEquals(1000, saved.get(0).vibTime);
        assertEquals(1500, saved.get(0).period);
        screen.close();
    }

    /** A saved list of steps plays in order and wraps back to its first step. */
    @Test
    public void savedListLoopsAndWraps() throws Exception {
        session.setTimerList(new ArrayList<>(Arrays.asList(step(120, 1000), step(250, 500))));
        ActivityController<VibrationActivity> screen = Robolectric.buildActivity(VibrationActivity.class).setup();
        assertEquals(120, vibrator.getMilliseconds());
        // The second step (250) and then the first again (120) must each appear within ten
        // seconds, which shows the list wraps after its last step.
        TestSupport.waitUntil(() -> vibrator.getMilliseconds() == 250);
        TestSupport.waitUntil(() -> vibrator.getMilliseconds() == 120);
        screen.close();
    }

    /** A stored cancellation plays the built-in pattern of the switch position, not the saved list. */
    @Test
    public void cancellationPicksBuiltInPattern() {
        Pref.setValue(app, "TAG_CANCELLATION", "2019-01-01");
        session.setTimerList(new ArrayList<>(Arrays.asList(step(120, 200))));
        session.switchOnPosition(1);
        ActivityController<VibrationActivity> screen = Robolectric.buildActivity(VibrationActivity.class).setup();
        // Position 1 gives 100 and position 2 gives 1000, never the saved 120, so the built-in
        // pattern takes precedence over the list.
        assertEquals(100, vibrator.getMilliseconds());
        screen.close();
        // A fresh screen is built because the assertion reads the vibration made during setup.
        session.switchOnPosition(2);
        screen = Robolectric.buildActivity(VibrationActivity.class).setup();
        assertEquals(1000, vibrator.getMilliseconds());
        screen.close();
    }

    /** Without screen lock one tap closes the vibration screen, and its timer threads end with it. */
    @Test
    public void oneTapClosesWithoutScreenLock() throws Exception {
        // Threads alive before setup are excluded, so only threads the screen started count;
        // java.util.Timer names its threads "Timer-" plus a number by default.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<VibrationActivity> screen = Robolectric.buildActivity(VibrationActivity.class).setup();
        List<Thread> timers = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer")).collect(Collectors.toList());
        assertFalse(timers.isEmpty());
        screen.get().findViewById(R.id.ivBackground1).performClick();
        assertTrue(screen.get().isFinishing());
        screen.close();
        // Each timer thread must die within ten seconds of close; a timer left running keeps its
        // thread alive and the wait fails.
        TestSupport.waitUntil(() -> timers.stream().noneMatch(Thread::isAlive));
    }

    /** With screen lock a single tap leaves the screen open and a double tap closes it. */
    @Test
    public void screenLockNeedsDoubleTap() {
        session.setScreenLock(true);
        ActivityController<VibrationActivity> screen = Robolectric.buildActivity(VibrationActivity.class).setup();
        View surface = screen.get().findViewById(R.id.ivBackground1);
        // The click and the single tap below leave the screen open; only the second tap finishes
        // it, which shows a double tap is required.
        surface.performClick();
        long now = SystemClock.uptimeMillis();
        tap(surface, now);
        assertFalse(screen.get().isFinishing());
        // This down comes 150 ms after the first tap's down, a gap the assertion expects to count
        // as a double tap.
        tap(surface, now + 150);
        assertTrue(screen.get().isFinishing());
        screen.close();
    }

    /** VibrationNewActivity shows the full-speed animation. */
    @Test
    public void newScreenShowsAnimation() {
        VibrationNewActivity screen = Robolectric.buildActivity(VibrationNewActivity.class).setup().get();
        assertTrue(((ImageView) screen.findViewById(R.id.ivBackground2)).getDrawable() instanceof AnimationDrawable);
    }
}
