/*
 * Reports whether an active network is connected, through a fresh ConnectionDetector.
 */
package com.braveRix.network;

import android.content.Context;

import com.braveRix.utils.ConnectionDetector;

public class NetworkUtil {

    public static boolean isOnline(Context context) {
        return new ConnectionDetector(context).isConnectingToInternet();
    }
}
