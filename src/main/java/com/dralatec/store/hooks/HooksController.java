package com.dralatec.store.hooks;

import android.text.TextUtils;

import com.dralatec.store.BusProvider;
import com.dralatec.store.HighwayUtils;
import com.dralatec.store.StoreUtils;
import com.dralatec.store.data.StorageManager;
import com.dralatec.store.events.HighwayHookInitializedEvent;
import com.dralatec.store.events.HighwayHookInitiatedEvent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * This class handles operations with hooks.
 *
 * Class members:
 * - initialize
 * - getAllHooks
 * - hooksProvidersNames
 * - runHookAction
 * - addAndRestartStoreHook
 * - addAndRestartStoreHook
 * - removeHookFromDB
 * - initializeFromDB
 * - removeProviderFromDB
 * - addProviderToDB
 * - providerExists
 * - createHook
 * - createHook
 * - keyHookConfig
 * - keyHooksProviders
 * - paramsForProvider
 */

public class HooksController {

    static String TAG = "DRALATEC HooksController";

    /**
     * If there are no hooks in the DB yet, the storeHooks passed to this method
     * are added to the DB and started.
     * Otherwise this method starts all the IStoreHooks that were already saved in the DB.
     *
     * @param storeHooks The store hooks that will be added to DB and started.
     *
     */
    public static void initialize(List<IStoreHook> storeHooks){
        // Any stored providers list counts as present, even an empty "[]". In that case storeHooks
        // is ignored entirely, so hooks passed here never replace what is already in the DB.
        if(!initializeFromDB()){
            //No hooks in the DB yet -
            //we take all the hooks that were given now and write them to the DB.

            StoreUtils.LogDebug(TAG, "Initializing HooksController with a given store hooks.");

            for (IStoreHook storeHook : storeHooks) {
                addAndRestartStoreHook(storeHook);
            }
        }
    }

    /**
     * Returns a list of all the hooks that were already added to the DB.
     *
     * @return List of all the hooks that were already added to the DB.
     */
    public static List<IStoreHook> getAllHooks(){
        // An entry can be null when a provider's config cannot be loaded or instantiated, so
        // callers must check each element.
        List<String> hooksProvidersStr = hooksProvidersNames();
        List<IStoreHook> hooks;
        if (hooksProvidersStr == null){
            hooks = new ArrayList<IStoreHook>();
        }
        else {
            hooks = new ArrayList<IStoreHook>();
            for (String provider : hooksProvidersStr) {
                IStoreHook hook = createHook(provider);
                hooks.add(hook);
            }
        }
        return hooks;
    }

    /**
     * Returns the fetched string list of providers names (from DB).
     *
     * @return List of provider names
     */
    public static List<String> hooksProvidersNames(){
        // Returns null when no list is stored or it fails to parse, and an empty list for a stored
        // "[]". initializeFromDB relies on null meaning "not in DB yet".
        List<String> providersList = null;
        String providersListStr = StorageManager.getKeyValueStorage().getValue(keyHooksProviders());

        if (!TextUtils.isEmpty(providersListStr)) {
            try {
                JSONArray providersJSON = new JSONArray(providersListStr);
                providersList = HighwayUtils.JSONArrayToStringList(providersJSON);
            } catch (JSONException e) {
                StoreUtils.LogError(TAG, "Couldn't create JSONArray from string list of providers: " + providersListStr);
            }
        }

        return providersList;
    }

    /**
     * This is the main entry point for running a hook action.
     *
     * @param action the action to do
     * @param provider the provider of the hook
     * @param extraDetails extra HashMap object with extra details for the specific hook action
     */
    public static void runHookAction(String action, String provider, HashMap<String, Object> extraDetails){
        // The hook is rebuilt from stored config on every call, so only state the hook itself
        // persists survives between actions. An unknown provider is logged in createHook and the
        // action is dropped with no event.
        IStoreHook hook = createHook(provider);

        if(hook != null){
            hook.runHookAction(action, extraDetails);

            BusProvider.getInstance().post(new HighwayHookInitiatedEvent(new JSONObject(extraDetails)));
        }
    }

    /**
     * Adds a IStoreHook object to the key-value storage DB.
     * means that the hook config will be replaced in the DB with the config of the
     * object that is being sent to add.
     * @param storeHook Hook object
     */
    public static void addAndRestartStoreHook(IStoreHook storeHook) {
        // The class name is put into the map the hook returned. createHook later rebuilds the hook
        // by reflection from this simple name. The steps run in a fixed order: provider, then
        // config, then restart, then event. So restart and subscribers can already find the stored
        // config.
        HashMap<String, String> persistentConfig = storeHook.persistentConfig();

        String className = storeHook.getClass().getSimpleName();
        persistentConfig.put("dralatecHookClassName", className);

        //Add the provider to the DB
        addProviderToDB(storeHook.getProvider());

        //Persist hook configuration to the DB
        StorageManager.getKeyValueStorage().setValue(
                keyHookConfig(storeHook.getProvider()),
                new JSONObject(persistentConfig).toString());

        //Call 'restart' on the hook object
        storeHook.restart();

        // The event's JSON includes dralatecHookClassName along with the hook's own config.
        BusProvider.getInstance().post(new HighwayHookInitializedEvent(new JSONObject(persistentConfig)));
    }

    /**
     * Adds a HashMap of <String, Object>'s (a hookConfig HashMap) to the DB.
     * @param persistentParams HashMap of params that are needed to generate the IStoreHook in DB
     */
    public static void addAndRestartStoreHook(HashMap<String, Object> persistentParams) {
        // When the hook cannot be created, nothing is written and no event is posted.
        IStoreHook hook = createHook(persistentParams);
        if(hook != null){
            addAndRestartStoreHook(hook);
        }
    }

    /**
     * Remove a hook from the provider.
     * @param provider Provider of the hook.
     */
    public static void removeHookFromDB(String provider) {
        // Remove provider from DB (Provider = hook config key)
        removeProviderFromDB(provider);

        // Delete the hook config from DB
        StorageManager.getKeyValueStorage().deleteKeyValue(keyHookConfig(provider));
    }

    /* Private Functions */

    /**
     * Gets hooks from the DB and initializes them.
     *
     * @return Was the fetch successful - i.e. if there were already hooks in the DB.
     */
    private static boolean initializeFromDB(){
        // Returns true whenever a list exists, even if every hook fails to be created. Providers
        // that fail are skipped without an event.
        List<String> hooksProvidersStr = hooksProvidersNames();
        boolean success;
        if (hooksProvidersStr != null){
            for (String provider : hooksProvidersStr) {
                IStoreHook hook = createHook(provider);
                if(hook != null){
                    hook.restart();

                    BusProvider.getInstance().post(new HighwayHookInitializedEvent(new JSONObject(hook.persistentConfig())));
                }
            }
            success = true;
        }
        else {
            StoreUtils.LogDebug(TAG, "hooks are not in DB yet.");
            success = false;
        }
        return success;
    }

    /**
     * Removes provider from DB.
     *
     * @param provider Hook provider that needs to be removed from the JSONArray in the DB
     */
    private static void removeProviderFromDB(String provider) {

        // providerExists being true guarantees the list read below is non-null. remove() drops
        // only the first match, and addProviderToDB keeps duplicates out.
        if (providerExists(provider)) {
            // Get providers list
            List<String> providersList = hooksProvidersNames();

            // Removes provider from List
            providersList.remove(provider);

            // Write the list without it
            JSONArray providersListJSON = new JSONArray(providersList);
            StorageManager.getKeyValueStorage().setValue(
                    keyHooksProviders(),
                    providersListJSON.toString());
        }
    }

    /**
     * Adds provider to the providersList in the DB.
     *
     * @param provider Hook provider that needs to be added to the JSONArray in the DB
     */
    private static void addProviderToDB(String provider) {
        if (!providerExists(provider)){
            // Get providers list
            List<String> providersList = hooksProvidersNames();

            // A missing list is started fresh. If the stored list cannot be parsed it is also
            // treated as missing, and it is overwritten with just this provider.
            if (providersList == null) providersList = new ArrayList<String>();

            JSONArray providersListJSON = new JSONArray(providersList);
            providersListJSON.put(provider);

            StorageManager.getKeyValueStorage().setValue(
                    keyHooksProviders(),
                    providersListJSON.toString());
        }
    }

    /**
     * Checks if the given provider already exists in the DB.
     *
     * @param provider Hook provider to check
     * @return is provider in the list of providers already.
     */
    private static boolean providerExists(String provider) {
        // Exact, case-sensitive match; a null provider never matches.
        boolean exists = false;
        List<String> providersList = hooksProvidersNames();
        if (providersList != null){
            for (String providerName : providersList){
                if (providerName.equals(provider)){
                    exists = true;
                    break;
                }
            }
        }
        return exists;
    }

    /**
     * This is the main way one should use to fetch the IStoreHook instance for a given provider.
     * This method will fetch the hook config from the DB and create it with the given config.
     *
     * @param provider of the hook we want to create
     *
     * @return The fetched hook with its state loaded.
     */
    public static IStoreHook createHook(String provider) {
        // Returns null when no config is stored or it cannot be parsed. All config values reach
        // the hook as strings because of JSONObjectToHashMap.
        IStoreHook hook = null;

        JSONObject jsonHookConfig = paramsForProvider(provider);
        if(jsonHookConfig == null){
            StoreUtils.LogError(TAG, "(createHook) Couldn't get hook config for provider: " + provider);
        } else {
            HashMap<String,Object> params = HighwayUtils.JSONObjectToHashMap(jsonHookConfig);

            if(params != null){
                hook = createHook(params);
            }
        }

        return hook;
    }

    /**
     * Generates a IStoreHook object from a HashMap of <String, Object>, from the class name that was in the 'dralatecHookClassName' key.
     *
     * @param params of the Hook
     *
     * @return The fetched hook
     */
    private static IStoreHook createHook(HashMap<String,Object> params){
        try {

            // Only the simple name is stored, so every hook class must sit in
            // com.dralatec.store.hooks and have a public no-argument constructor. A missing
            // dralatecHookClassName key throws NullPointerException, which the last catch turns into
            // null.
            String className = "com.dralatec.store.hooks." + params.get("dralatecHookClassName").toString();

            Class c = Class.forName(className);
            Constructor ctor = c.getConstructor();

            IStoreHook hook = (IStoreHook) ctor.newInstance();

            hook.initWithConfig(params);
            return hook;

        } catch (ClassNotFoundException e){
            StoreUtils.LogError(TAG, "Couldn't create Class object for provider: " + e.getMessage());
        } catch (NoSuchMethodException e){
            StoreUtils.LogError(TAG, "Couldn't get Class Constructor for provider: " + e.getMessage());
        } catch (Exception e){
            StoreUtils.LogError(TAG, "An error occurred while trying to run Class Constructor for provider: " + e.getMessage());
        }

        return null;
    }

    // Keys methods

    /**
     * Uses for fetching and saving the hook config.
     *
     * @param provider of the IStoreHook
     *
     * @return string of the location in keyValStorage of the hook config
     */
    private static String keyHookConfig(String provider) {
        // For example, provider "abc" is stored under "dralatec.store.hooks.abc".
        return "dralatec.store.hooks." + provider;
    }

    /**
     * Uses for fetching and saving the providers list.
     *
     * @return string of the location of providers list
     */
    private static String keyHooksProviders(){
        return "dralatec.store.hooksProviders";
    }

    /**
     * Fetches the params (from keyValueStorage) of a specific provider
     *
     * @param provider The provider of the IStoreHook.
     *
     * @return JSON object of the persistent params.
     */
    private static JSONObject paramsForProvider(String provider){

        // An absent or empty value returns null, the same as an unparseable one.
        String hookConfigStr = StorageManager.getKeyValueStorage().getValue(keyHookConfig(provider));

        if (!TextUtils.isEmpty(hookConfigStr)) {
            try {
                return new JSONObject(hookConfigStr);
            } catch (JSONException e) {
                StoreUtils.LogError(TAG, "Couldn't parse fetched hook config for provider: " + provider);
            }
        }

        return null;
    }

}
