/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.braveRix;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.braveRix.permission.C2D_MESSAGE";
    }
}
