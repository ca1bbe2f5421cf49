package com.dralatec.store.hooks;

import android.database.sqlite.SQLiteOpenHelper;

import com.dralatec.store.BusProvider;
import com.dralatec.store.Dralatec;
import com.dralatec.store.HighwayConfig;
import com.dralatec.store.HighwayUtils;
import com.dralatec.store.StoreController;
import com.dralatec.store.data.StorageManager;
import com.dralatec.store.events.HighwayHookOpCompletedEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * The tests' own hook: it records what it is asked to do, and posts an op-completed event for each
 * action it runs.
 */
public class TestHook implements IStoreHook {

    static final List<String> calls = new ArrayList<String>();

    final HashMap<String, String> config = new HashMap<String, String>();

    public TestHook() { }

    public TestHook(String provider) {
        config.put("provider", provider);
    }

    @Override
    public String getProvider() {
        return config.get("provider");
    }

    @Override
    public HashMap<String, String> persistentConfig() {
        return config;
    }

    @Override
    public void runHookAction(String action, HashMap<String, Object> extraParams) {
        calls.add(getProvider() + " " + action);
        BusProvider.getInstance().post(new HighwayHookOpCompletedEvent(true, getProvider(), extraParams));
    }

    @Override
    public void initWithConfig(HashMap<String, Object> persistentConfig) {
        for (Map.Entry<String, Object> entry : persistentConfig.entrySet()) {
            config.put(entry.getKey(), entry.getValue().toString());
        }
    }

    @Override
    public void restart() {
        calls.add(getProvider() + " restart");
    }

    @Override
    public HashMap<String, String> state() {
        return config;
    }

    /**
     * Clears what the store keeps for the whole process, which outlives each test's app.
     */
    public static void resetStore() {
        ReflectionHelpers.setStaticField(Dralatec.class, "sInstance", null);
        ReflectionHelpers.setStaticField(StoreController.class, "sInstance", null);
        ReflectionHelpers.setStaticField(BusProvider.class, "sBus", new Bus());
        Object storage = ReflectionHelpers.getStaticField(StorageManager.class, "sKeyValueStorage");
        if (storage != null) {
            ReflectionHelpers.<SQLiteOpenHelper>getField(storage, "mDbHelper").close();
        }
        ReflectionHelpers.setStaticField(StorageManager.class, "sKeyValueStorage", null);
        ReflectionHelpers.setStaticField(HighwayConfig.class, "cachedHwUrl", "");
        ReflectionHelpers.setStaticField(HighwayUtils.class, "sCountryCode", null);
        calls.clear();
    }
}
