package com.dralatec.store.hotlanes;

import android.os.AsyncTask;

import com.dralatec.store.HighwayConfig;
import com.dralatec.store.HighwayUtils;
import com.dralatec.store.StoreUtils;
import com.dralatec.store.hooks.HooksController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the hooks in step with DRALATEC Highway.
 */
public class HotlanesPolice {

    /**
     * Sends the default Highway JSON to Highway off the main thread. Back on the main thread each
     * hook config in the answer is added and restarted, and each stored hook the answer lacks is
     * removed. No master key, a refused or failed request, or an answer that doesn't parse changes
     * nothing.
     */
    public void sync() {
        HighwayUtils.asyncTaskExecute(new SyncTask());
    }

    /**
     * Its Params are Objects because asyncTaskExecute passes them through a raw AsyncTask.
     */
    static class SyncTask extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... params) {
            HttpURLConnection connection = null;
            try {
                JSONObject highwayJSON = HighwayUtils.generateDefaultHighwayJSON();
                if (highwayJSON == null) {
                    StoreUtils.LogError(TAG, "Nothing is sent to Highway without a master key.");
                    return null;
                }

                connection = (HttpURLConnection) new URL(HighwayConfig.getHighwayUrl() + SYNC_PATH).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(highwayJSON.toString().getBytes(StandardCharsets.UTF_8));
                out.close();

                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    StoreUtils.LogError(TAG, "Highway refused the sync: " + connection.getResponseCode());
                    return null;
                }
                // An empty answer reads as "", which onPostExecute then fails to parse.
                Scanner answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                return answer.hasNext() ? answer.next() : "";
            } catch (IOException | JSONException e) {
                StoreUtils.LogError(TAG, "Highway sync failed: " + e.getMessage());
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String answer) {
            if (answer == null) {
                return;
            }

            // Every config is read before any is applied, so an answer that doesn't parse changes
            // nothing.
            List<HashMap<String, Object>> hookConfigs = new ArrayList<HashMap<String, Object>>();
            JSONObject hooks;
            try {
                hooks = new JSONObject(answer).getJSONObject("hooks");
                Iterator<String> providers = hooks.keys();
                while (providers.hasNext()) {
                    hookConfigs.add(HighwayUtils.JSONObjectToHashMap(hooks.getJSONObject(providers.next())));
                }
            } catch (JSONException e) {
                StoreUtils.LogError(TAG, "Couldn't parse the Highway answer: " + answer);
                return;
            }

            List<String> storedProviders = HooksController.hooksProvidersNames();
            for (HashMap<String, Object> hookConfig : hookConfigs) {
                HooksController.addAndRestartStoreHook(hookConfig);
            }
            if (storedProviders != null) {
                for (String provider : storedProviders) {
                    if (!hooks.has(provider)) {
                        HooksController.removeHookFromDB(provider);
                    }
                }
            }
        }
    }

    /** Members **/

    static final String TAG = "DRALATEC HotlanesPolice";
    static final String SYNC_PATH = "sync";

    /** Private constructor **/

    private HotlanesPolice() { }

    /** Singleton **/

    public static HotlanesPolice getInstance() {
        if (sInstance == null) {
            sInstance = new HotlanesPolice();
        }

        return sInstance;
    }

    static HotlanesPolice sInstance = null;
}
