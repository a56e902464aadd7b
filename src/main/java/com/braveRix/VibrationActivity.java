/*
 * Plays a repeating vibration pattern under a looping full-screen animation, and closes the screen
 * on touch. onCreate picks the pattern list (a stored one from mSessionManger, or one of two
 * one-step defaults), and every branch ends in startVibtaion. startVibtaion buzzes one step and
 * schedules a Timer whose tick moves mixpatternCount on and calls startVibtaion for the next step.
 * The timer thread and the lifecycle methods share isVibrate, timer and vibrator: onPause stops
 * the buzz and shuts the gate, onResume opens it, and onDestroy cancels whichever timer is
 * current.
 */
package com.braveRix;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.braveRix.databinding.ActivityVibrationBinding;
import com.braveRix.model.PeriodTimeModel;
import com.braveRix.utils.Pref;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VibrationActivity extends BaseActivity {
    private ActivityVibrationBinding mBinding;
    private Vibrator vibrator;
    private int totalVibCount, vibrationTime;
    private int period;
    private Timer timer;
    /**
     * Read by the timer thread on each tick; while false the tick does nothing, so the pattern
     * pauses without its timer being cancelled.
     */
    private boolean isVibrate = true;
    /**
     * Index into timerlist of the step now playing; it wraps back to 0 after the last step, so it
     * stays below totalVibCount.
     */
    private int mixpatternCount = 0;
    ArrayList<PeriodTimeModel> timerlist = new ArrayList<>();
    AnimationDrawable mAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vibration);

        period = mSessionManger.getPeriod();
        vibrationTime = mSessionManger.getVibTime();

        // An empty TAG_CANCELLATION preference selects the list stored through mSessionManger;
        // otherwise the switch position picks a fixed one-step pattern, with 1 giving the short
        // one and any other value the long one.
        if(TextUtils.isEmpty(Pref.getValue(this, "TAG_CANCELLATION", ""))){
            setTimerList();
        }else{
            int currentSelected = mSessionManger.getSwitchPosition();
            if(currentSelected == 0){
                setDefaultTimerList();
            }else if(currentSelected == 1){
                setDefaultTimerListOne();
            }else {
                setDefaultTimerList();
            }
        }
        mBinding.ivBackground2.setImageDrawable(ContextCompat.getDrawable(VibrationActivity.this, R.drawable.anim_full_speed));
        mAnimation = (AnimationDrawable)mBinding.ivBackground2.getDrawable();
        mAnimation.start();
        // start is called again once the view has been laid out, because an AnimationDrawable
        // started before its view is attached to a window may not run.
        mBinding.ivBackground2.post(new Runnable() {
            @Override
            public void run() {
                mAnimation.start();
            }
        });
        mBinding.ivBackground1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mSessionManger.getScreenLock()){
                    VibrationActivity.this.finish();
                    // Zero animation resources close the screen with no transition.
                    VibrationActivity.this.overridePendingTransition(0,0);
                }
            }
        });


        mBinding.ivBackground1.setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(VibrationActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (mSessionManger.getScreenLock()) {
                        VibrationActivity.this.finish();
                        VibrationActivity.this.overridePendingTransition(0,0);
                    }
                    Log.d("TEST", "onDoubleTap");
                    return super.onDoubleTap(e);
                }
            });
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d("TEST", "Raw event: " + motionEvent.getAction() + ", (" + motionEvent.getRawX() + ", " + motionEvent.getRawY() + ")");
                // Without screen lock any touch event closes the screen at once; with screen lock
                // only the double tap seen by the detector below does.
                if(!mSessionManger.getScreenLock()){
                    VibrationActivity.this.finish();
                    VibrationActivity.this.overridePendingTransition(0,0);
                }
                gestureDetector.onTouchEvent(motionEvent);

                // Returning true for ACTION_DOWN makes the view deliver the rest of the gesture,
                // which the detector needs in order to see a second tap.
                return true;
            }
        });
    }


    /**
     * Long default: a 1000 ms buzz in each 1500 ms step, leaving 500 ms of stillness between
     * pulses. The one-step list is also saved through mSessionManger.
     */
    private void setDefaultTimerList() {
        timerlist = new ArrayList<>();
        PeriodTimeModel timeModel = new PeriodTimeModel();
        timeModel.period = 1500;
        timeModel.vibTime = 1000;
        timerlist.add(timeModel);
        mSessionManger.setTimerList(timerlist);

        totalVibCount = timerlist.size();
        startVibtaion(timerlist.get(0).vibTime, timerlist.get(0).period);
    }

    /**
     * Short default: a 100 ms buzz every 110 ms, leaving only a 10 ms gap.
     */
    private void setDefaultTimerListOne() {
        timerlist = new ArrayList<>();
        PeriodTimeModel timeModel = new PeriodTimeModel();
        timeModel.period = 110;
        timeModel.vibTime = 100;
        timerlist.add(timeModel);
        mSessionManger.setTimerList(timerlist);

        totalVibCount = timerlist.size();
        startVibtaion(timerlist.get(0).vibTime, timerlist.get(0).period);
    }


    private void setTimerList() {
        // A null stored list is replaced by the long default and saved. A non-null list needs at
        // least one entry, since step 0 starts at once.
        timerlist = mSessionManger.getTimerList();
        if (timerlist == null) {
            timerlist = new ArrayList<>();
            PeriodTimeModel timeModel = new PeriodTimeModel();
            timeModel.period = 1500;
            timeModel.vibTime = 1000;
            timerlist.add(timeModel);
            mSessionManger.setTimerList(timerlist);
        }
        totalVibCount = timerlist.size();
        startVibtaion(timerlist.get(0).vibTime, timerlist.get(0).period);
    }

    /**
     * Vibrates for vibTime ms now and creates a new Timer whose first tick comes period ms later.
     * That tick cancels this timer and calls startVibtaion for the next step, so the pattern
     * advances one step per timer. After the first call this runs on the previous timer's thread.
     */
    private void startVibtaion(int vibTime, int period) {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(vibTime);
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (isVibrate) {
                    // With 3 steps, count 0 goes to 1, then to 2; at 2, which equals 3 - 1, it
                    // wraps to 0. With 1 step it stays at 0 and that step repeats.
                    if (mixpatternCount == (totalVibCount - 1)) {
                        mixpatternCount = 0;
                        Log.e("TTT", "if Count  : " + mixpatternCount + " size : " + totalVibCount);
                    } else {
                        mixpatternCount++;
                        Log.e("TTT", "else Count  : " + mixpatternCount + " size : " + totalVibCount);
                    }
                    // Here the field still holds the timer that scheduled this task, because it is
                    // only reassigned inside the startVibtaion call on the next line.
                    timer.cancel();
                    startVibtaion(timerlist.get(mixpatternCount).vibTime, timerlist.get(mixpatternCount).period);
                }
            }
        }, period, period);
    }

    private void stopVibration() {
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVibrate = false;
        // Stops the current pulse at once; isVibrate keeps later ticks from starting new ones.
        vibrator.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVibrate = true;
    }

    @Override
    protected void onDestroy() {
        // Cancels only the latest timer; each earlier one was cancelled by its own tick.
        timer.cancel();
        super.onDestroy();
    }

    public void finisedActivity() {
        this.finish();
    }
}
