/*
 * Nests a permission class holding the same C2D_MESSAGE string as ExorcismPermissions.
 */
package com.Draririo.Exorcism;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.Draririo.Exorcism.permission.C2D_MESSAGE";
    }
}
