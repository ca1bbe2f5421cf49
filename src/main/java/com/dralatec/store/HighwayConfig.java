package com.dralatec.store;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.store.data.ObscuredSharedPreferences;

public class HighwayConfig {
    /** DRALATEC Highway base URL **/
    public static final String HIGHWAY_URL = "https://highway.example/";

    /** cached highway URL **/
    static String cachedHwUrl = "";

    /**
     * Gets the highway URL. If the store preferences hold an overriding URL
     * we'll use it, if not we'll use HIGHWAY_URL as the highway URL.
     * The result is cached for later calls.
     * @return highway URL
     */
    public static String getHighwayUrl() {
        // An empty cache means the preferences have not been read yet. Once it holds a value, the
        // stored override is never re-read for the rest of the process.
        if (!TextUtils.isEmpty(HighwayConfig.cachedHwUrl)) {
            return HighwayConfig.cachedHwUrl;
        }

        ObscuredSharedPreferences prefs = new ObscuredSharedPreferences(
                DralatecApp.getAppContext().
                getSharedPreferences("store.prefs", Context.MODE_PRIVATE)
        );
        // HIGHWAY_URL is used only when the preference key is absent. Whatever is read here is
        // what later calls return.
        HighwayConfig.cachedHwUrl = prefs.getString("II#PHW9", HIGHWAY_URL);
        StoreUtils.LogDebug("DRALATEC HighwayConfig", "Highway will be connected to: " + HighwayConfig.cachedHwUrl);

        return HighwayConfig.cachedHwUrl;
    }
}
