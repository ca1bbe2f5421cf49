package com.dralatec.store;

import android.app.Application;
import android.content.Context;

/**
 * The application the host creates from the manifest. It keeps the application context that all
 * store code reads.
 */
public class DralatecApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }

    private static Context sContext;
}
