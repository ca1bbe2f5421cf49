package com.dralatec.store.events;

import java.util.HashMap;

/**
 * Carries a hook operation's outcome. The params map is held and returned as given, not copied, so
 * any change a subscriber makes is seen by every other holder of it.
 */
public class HighwayHookOpCompletedEvent {

    /**
     * Returns operation's status
     * @return operation's status
     */
    public boolean isSuccess() {
        return mSuccess;
    }

    /**
     * Returns operation's provider
     * @return operation's provider
     */
    public String getProvider() {
        return mProvider;
    }

    /**
     * Returns operation's parameters
     * @return operation's parameters
     */
    public HashMap<String, Object> getParams() {
        return mParams;
    }

    public HighwayHookOpCompletedEvent(boolean success, String provider, HashMap<String, Object> params){
        mSuccess = success;
        mProvider = provider;
        mParams = params;
    }

    boolean mSuccess;
    String mProvider;
    HashMap<String, Object> mParams;
}
