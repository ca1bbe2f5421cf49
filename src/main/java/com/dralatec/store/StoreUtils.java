package com.dralatec.store;

import android.provider.Settings;
import android.util.Log;

public class StoreUtils {

    public static void LogDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void LogError(String tag, String message) {
        Log.e(tag, message);
    }

    /** The device's ANDROID_ID **/
    public static String deviceId() {
        return Settings.Secure.getString(DralatecApp.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
