/*
 * Stand-in for Fabric (a crash-report service, not rebuilt here): starting it sends nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
