/*
 * Reads a one-time position at construction and answers, on each call, whether any location
 * provider is on. The constructor tries GPS before network and keeps the first last known fix.
 * Without fine-location permission or any fix, latitude and longitude stay 0.0. showSettingsAlert
 * connects the alert's buttons to watchLocationSetting and send, so every outcome reaches
 * listeners as a local broadcast rather than as a return value.
 */
package com.braveRix.services;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;

import com.braveRix.R;

/**
 * The device's last known location from the GPS or network provider. When location is off,
 * showSettingsAlert offers the location settings and reports the outcome as a local broadcast
 * "filter_string" whose "key" is "true" once location is on, "false" while it is off, or
 * "is_cancel" when the alert is cancelled.
 */
public class GPSTracker {

    /**
     * The order matters: a GPS fix is preferred, and the network provider is the fallback.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context mContext;
    private final LocationManager locationManager;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        mContext = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        // The permission test sits in the loop condition, so without the permission no provider is
        // queried and getLastKnownLocation is never called.
        for (int i = 0; permitted && i < PROVIDERS.length; i++) {
            // A disabled provider counts as having no fix, so the loop moves on to the next one.
            Location location = locationManager.isProviderEnabled(PROVIDERS[i])
                    ? locationManager.getLastKnownLocation(PROVIDERS[i]) : null;
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                break;
            }
        }
    }

    /**
     * Checked live on each call rather than taken from the constructor, so it follows changes the
     * user makes in settings.
     */
    public boolean canGetLocation() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.location_settings)
                .setMessage(R.string.location_is_off)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The receiver is registered before the settings screen opens, so a change
                        // made there is not missed.
                        watchLocationSetting();
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel rather than dismiss, so the cancel listener below fires and the
                        // Cancel button reports "is_cancel" just as a back press does.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        send("is_cancel");
                    }
                })
                .show();
    }

    /**
     * Reports each change of the location setting until location is on.
     */
    private void watchLocationSetting() {
        // Registered on mContext and kept until a change finds location on. While location stays
        // off, each change sends "false".
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean on = canGetLocation();
                send(on ? "true" : "false");
                if (on) {
                    // Unregistering only on success ends the reports after the first "true".
                    context.unregisterReceiver(this);
                }
            }
        }, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    private void send(String key) {
        // Sent through LocalBroadcastManager, so only receivers in this app that are registered
        // for "filter_string" get it.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("filter_string").putExtra("key", key));
    }
}
