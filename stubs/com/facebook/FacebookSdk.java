/*
 * Stand-in for the Facebook SDK (an analytics service, not rebuilt here).
 */
package com.facebook;

public class FacebookSdk {

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }
}
