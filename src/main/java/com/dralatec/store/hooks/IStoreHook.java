package com.dralatec.store.hooks;

import java.util.HashMap;

/**
 *
 * Every hook class (i.e. one that was defined for a provider) will
 * have to implement this interface.
 *
 * Doing so requires implementation of these methods:
 * - getProvider - Returns the provider the class was defined for.
 * - persistentConfig - Returns a mapping of all the persistent params of this hook.
 *                      (means, params that will need to be loaded once the app is reopening)
 *                      Note that runtime params should NOT be in this list.
 * - runHookAction - This will be the main entry point for multiple actions that can be done with the hook.
 *                   (Basically, any logic should work through here)
 * - initWithConfig: Initializes a hook with the persistent configuration it needs.
 *                   (Initializes it both when it is the first time it is added to DRALATEC and also when it restarts
 *                   the next time)
 * - restart: Restarts the hook with it's saved config/state in the DB
 * - state: Returns the hook's state.
 *
 * Every IStoreHook IMPLEMENTATION class needs to have a default constructor in order for the Java
 * reflexive newInstance to work properly.
 */

public interface IStoreHook {

    /**
     * Returns the provider the class was defined for
     *
     * @return The IStoreHook related provider
     */
    String getProvider();

    /**
     * Returns hash-map of all the persistent params for the hook.
     *
     * @return Hash-map of persistent params.
     */
    HashMap<String, String> persistentConfig();

    /**
     * Using this for running a hook action
     * @param action Action that should be run
     * @param extraParams Extra HashMap of additional params (if necessary)
     */
    void runHookAction(String action, HashMap<String, Object> extraParams);

    /**
     * Initializes the hook with a given persistent config.
     * @param persistentConfig Hash-map of hook config
     */
    void initWithConfig(HashMap<String, Object> persistentConfig);

    /**
     * HooksController calls this after persisting the config when a hook is added. It is also
     * called on each startup for hooks rebuilt by createHook, which already received their config
     * through initWithConfig. A hook passed directly to addAndRestartStoreHook is restarted
     * without initWithConfig being called.
     */
    void restart();

    /**
     * Returns hash map with the hook's current state
     * @return Hash-map with hook's state
     */
    HashMap<String, String> state();
}
