package com.dralatec.store.data;

import com.dralatec.store.DralatecApp;

/**
 * Gives the store's storage, opened once in the app context.
 */
public class StorageManager {

    public static KeyValueStorage getKeyValueStorage() {
        if (sKeyValueStorage == null) {
            sKeyValueStorage = new KeyValueStorage(DralatecApp.getAppContext());
        }

        return sKeyValueStorage;
    }

    private static KeyValueStorage sKeyValueStorage = null;
}
