package com.braveRix.utils;

import android.content.Context;

import com.braveRix.model.PeriodTimeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The user's settings, kept through Pref: password, screen lock, the chosen pattern and its list
 * of steps, and whether ads are hidden.
 */
public class SessionManager {

    public static final String PREF_HOME_PAGE_VISIT_NO = "home_page_visit_no";
    public static final String PREF_GLOBAL_VISIT_NO = "global_visit_no";
    public static final String PREF_TURN_CUSTOM_ADS = "turn_custom_ads";

    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SCREEN_LOCK = "screen_lock";
    private static final String KEY_SWITCH_POSITION = "switch_position";
    private static final String KEY_TIMER_LIST = "timer_list";
    private static final String KEY_HIDE_ADS = "hide_ads";

    private final Context context;

    public SessionManager(Context context) {
        this.context = context;
    }

    public void setPassword(String password) {
        Pref.setValue(context, KEY_PASSWORD, password);
    }

    public String getPassword() {
        return Pref.getValue(context, KEY_PASSWORD, "");
    }

    public void setScreenLock(boolean screenLock) {
        Pref.setValue(context, KEY_SCREEN_LOCK, screenLock);
    }

    public boolean getScreenLock() {
        return Pref.getValue(context, KEY_SCREEN_LOCK, false);
    }

    public void switchOnPosition(int position) {
        Pref.setValue(context, KEY_SWITCH_POSITION, position);
    }

    public int getSwitchPosition() {
        return Pref.getValue(context, KEY_SWITCH_POSITION, 0);
    }

    public void setTimerList(ArrayList<PeriodTimeModel> timerList) {
        Pref.setValue(context, KEY_TIMER_LIST, new Gson().toJson(timerList));
    }

    /**
     * The saved pattern steps, or null until a list is saved.
     */
    public ArrayList<PeriodTimeModel> getTimerList() {
        String json = Pref.getValue(context, KEY_TIMER_LIST, "");
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<PeriodTimeModel>>() {
        }.getType());
    }

    /**
     * Period of the pattern's first step in ms, 1500 (the default pattern) when none is saved.
     */
    public int getPeriod() {
        ArrayList<PeriodTimeModel> timerList = getTimerList();
        return timerList == null || timerList.isEmpty() ? 1500 : timerList.get(0).period;
    }

    /**
     * Vibration time of the pattern's first step in ms, 1000 (the default pattern) when none is saved.
     */
    public int getVibTime() {
        ArrayList<PeriodTimeModel> timerList = getTimerList();
        return timerList == null || timerList.isEmpty() ? 1000 : timerList.get(0).vibTime;
    }

    public void idHideAdd(boolean hide) {
        Pref.setValue(context, KEY_HIDE_ADS, hide);
    }

    public boolean getAddsIsHide() {
        return Pref.getValue(context, KEY_HIDE_ADS, false);
    }
}
