/*
 * Holds one permission-name string, identical in text to Manifest.permission.C2D_MESSAGE.
 */
package com.Draririo.Exorcism;

public final class ExorcismPermissions
{
    public static final String C2D_MESSAGE =
        "com.Draririo.Exorcism.permission.C2D_MESSAGE";
}
