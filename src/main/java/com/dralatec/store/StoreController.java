package com.dralatec.store;

import com.dralatec.store.events.StoreControllerInitializedEvent;

public class StoreController {

    /**
     * Marks the store initialized and announces it on the bus, which starts the Highway sync.
     */
    public void initialize() {
        mInitialized = true;
        BusProvider.getInstance().post(new StoreControllerInitializedEvent());
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /** Members **/

    private boolean mInitialized = false;

    /** Private constructor **/

    private StoreController() { }

    /** Singleton **/

    public static StoreController getInstance() {
        if (sInstance == null) {
            sInstance = new StoreController();
        }

        return sInstance;
    }

    static StoreController sInstance = null;
}
