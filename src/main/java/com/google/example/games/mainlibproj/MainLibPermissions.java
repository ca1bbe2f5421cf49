package com.google.example.games.mainlibproj;

public final class MainLibPermissions
{
    /**
     * This string uses the com.Draririo.Exorcism prefix, not this class's own package. Keep it
     * equal to the other C2D_MESSAGE copies.
     */
    public static final String C2D_MESSAGE = "com.Draririo.Exorcism.permission.C2D_MESSAGE";
}
