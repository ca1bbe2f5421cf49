package com.dralatec.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dralatec.store.data.ObscuredSharedPreferences;
import com.dralatec.store.events.StoreControllerInitializedEvent;
import com.dralatec.store.hotlanes.HotlanesPolice;
import com.squareup.otto.Subscribe;

/**
 * This class provides general information about DRALATEC Highway including version number.
 * It should also hold any DRALATEC Highway configuration you have to make.
 */
public class Dralatec {

    /** Highway Version **/
    public static final int HIGHWAY_VERSION = 1;

    /**
     * Call this function when starting your app to start using DRALATEC Highway.
     * @param masterKey DRALATEC Highway masterKey
     */
    public void initialize(String masterKey) {
        StoreUtils.LogDebug(TAG, "Initializing DRALATEC Highway for: " + StoreUtils.deviceId());

        // Highway has to be initialized before StoreController. Otherwise nothing is stored and
        // the bus subscription that triggers the sync is never registered.
        if (StoreController.getInstance().isInitialized()) {
            StoreUtils.LogError(TAG, "StoreController is initialized. Stopping here. DRALATEC Highway Won't work!");
            return;
        }

        ObscuredSharedPreferences prefs = new ObscuredSharedPreferences(
                DralatecApp.getAppContext().getSharedPreferences("store.prefs", Context.MODE_PRIVATE)
        );

        ObscuredSharedPreferences.Editor edit = prefs.edit();

        if (TextUtils.isEmpty(masterKey)) {
            edit.putString(PREFS_MASTER, "");
            edit.commit();
            StoreUtils.LogError("DRALATEC", "Missing masterKey! DRALATEC Highway won't work.");
        } else {
            edit.putString(PREFS_MASTER, masterKey);
            // Commit to make sure the masterKey has been persisted
            edit.commit();

            // Registration happens only for a non-empty key, so onStoreControllerInitialized, and
            // with it the sync, runs only when a master key was given.
            BusProvider.getInstance().register(this);
        }
    }

    /**
     * Invoked through the bus once StoreController has finished initializing.
     */
    @Subscribe
    public void onStoreControllerInitialized(StoreControllerInitializedEvent storeControllerInitializedEvent) {
        HotlanesPolice.getInstance().sync();
    }

    /**
     * Returns the master key, loading it from the SharedPreferences
     * only if it hasn't been cached yet.
     * */
    public String getMasterKey() {

        // The call for getMasterKey() will go get the value from the SharedPreferences
        // only if it hasn't been cached yet.
        if (TextUtils.isEmpty(mMasterKey)) {
            SharedPreferences prefs = new ObscuredSharedPreferences(
                    DralatecApp.getAppContext().getSharedPreferences("store.prefs", Context.MODE_PRIVATE)
            );

            // An empty result leaves the cache empty, so every call re-reads the preferences until
            // a non-empty key is stored.
            mMasterKey = prefs.getString(PREFS_MASTER, "");
            if (TextUtils.isEmpty(mMasterKey)) {
                StoreUtils.LogError(TAG, "No masterKey found. It's a mystery to me !");
            }
        }

        return mMasterKey;
    }

    /**
     * Cache for getMasterKey. It stays empty until a non-empty key has been read.
     */
    private String mMasterKey;

    /** Members **/

    final String PREFS_MASTER = "BB#G77";
    final String TAG = "DRALATEC Dralatec";

    /** Private constructor **/

    private Dralatec() { }

    /** Singleton **/

    public static Dralatec getInstance() {
        if (sInstance == null) {
            sInstance = new Dralatec();
        }

        return sInstance;
    }

    static Dralatec sInstance = null;
}
