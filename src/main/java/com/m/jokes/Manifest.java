/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.m.jokes;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.camera.tips.and.tricks.informative.app.permission.C2D_MESSAGE";
    }
}
