/*
 * Exposes a single string constant, grouped under a nested permission class.
 */
package com.adcolony.unityplugin;

public final class Manifest {
    public static final class permission {
        /**
         * As a compile-time constant, its value is inlined into referencing classes.
         */
        public static final String C2D_MESSAGE = "com.example.game.permission.C2D_MESSAGE";
    }
}
