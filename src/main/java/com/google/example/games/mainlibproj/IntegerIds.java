/*
 * Holds one public int constant, google_play_services_version; the class has no methods.
 */
package com.google.example.games.mainlibproj;

public final class IntegerIds
{
    public static final int google_play_services_version = 2131230720;
}
