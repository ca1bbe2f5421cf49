/*
 * Static helpers for Highway requests: they run AsyncTasks, build the base request JSON, convert
 * org.json values into Java collections, and find a country code. generateDefaultHighwayJSON puts
 * together the master key from Dralatec, the device id, the country from getCountry, the current
 * time and HIGHWAY_VERSION. getCountry takes the newest last known location from any provider and
 * looks it up with Geocoder. It falls back to the device locale and caches a found code in
 * sCountryCode for later calls.
 */
package com.dralatec.store;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HighwayUtils {

    private static final String TAG = "HighwayUtils";
    /**
     * Stays null until a location lookup gives a code, so getCountry retries the lookup on each
     * call until one succeeds.
     */
    static String sCountryCode = null;

    /**
     * From Honeycomb on, execute() runs tasks one at a time on a shared serial queue, so the
     * thread pool is asked for to let tasks run in parallel; older versions fall back to
     * execute().
     */
    public static void asyncTaskExecute(AsyncTask asyncTask) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }

    /**
     * Same choice of executor, passing phase and params to the task as its two arguments, in that
     * order.
     */
    public static void asyncTaskExecute(AsyncTask asyncTask, String phase, String params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, phase, params);
        } else {
            asyncTask.execute(phase, params);
        }
    }

    public static JSONObject generateDefaultHighwayJSON() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        String deviceId = StoreUtils.deviceId();

        // Without a master key the method returns null rather than a partial object, so callers
        // must check for null.
        String masterKey = Dralatec.getInstance().getMasterKey();
        if (TextUtils.isEmpty(masterKey)) {
            Log.e(TAG, "Can't generate highway JSON without master key.");
            return null;
        }

        jsonObj.put("masterKey", masterKey);
        jsonObj.put("platform", "android");
        jsonObj.put("deviceId", deviceId);
        jsonObj.put("countryCode", HighwayUtils.getCountry());
        jsonObj.put("timeMillis", Calendar.getInstance().getTimeInMillis());
        jsonObj.put("hwVersion", Dralatec.HIGHWAY_VERSION);

        return jsonObj;

    }
    /**
     * Returns the parsed int, or defaultValue when parsing throws; for example ("42", 0) gives 42,
     * while ("4x", 0) or (null, 0) give 0.
     */
    public static int parseWithDefault(String possibleInt, int defaultValue) {
        int ret = defaultValue;
        try {
            ret = Integer.parseInt(possibleInt);
        } catch (NumberFormatException e) {
        }
        return ret;
    }

    public static HashMap<String, Object> JSONObjectToHashMap(JSONObject jsonObject){
        HashMap<String,Object> map = new HashMap<String,Object>();
        Iterator<String> keys = jsonObject.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            try {
                // Each value is stored as its string form, so a number 5 becomes "5" and a nested
                // object becomes its JSON text; a key that fails is logged and skipped.
                map.put(key, jsonObject.get(key).toString());
            } catch (JSONException e) {
                StoreUtils.LogError(TAG, "Couldn't parse json Object for key: " + key);
            }
        }
        return map;
    }

    public static List<String> JSONArrayToStringList(JSONArray jsonArray){
        List<String> stringList = new ArrayList<String>();

        for (int i = 0; i < jsonArray.length(); i++){
            try {
                // An index that fails is logged and skipped, so the list can be shorter than the
                // array and later items move up.
                stringList.add(jsonArray.getString(i));
            } catch (JSONException e) {
                StoreUtils.LogError(TAG, "Couldn't parse json Array for index: " + i);
            }
        }

        return stringList;
    }

    /** Gets country code according to current location, falling back to the device locale **/
    public static String getCountry() {
        if (sCountryCode != null) {
            return sCountryCode;
        }

        Location loc = getLastKnownLocation();
        sCountryCode = getCountryFromLocation(loc);

        // When location gave no code, the device locale's country is returned but not cached, so
        // the next call tries location again.
        if (TextUtils.isEmpty(sCountryCode)) {
            return DralatecApp.getAppContext().getResources().getConfiguration().locale.getCountry();
        }

        return sCountryCode;
    }

    /**
     * Asks Geocoder for at most one address; returns null when loc is null, no address comes back,
     * or the lookup throws IOException.
     */
    protected static String getCountryFromLocation(Location loc){
        String countryCode = null;
        if(loc != null) {
            Geocoder geo = new Geocoder(DralatecApp.getAppContext());
            try {
                List<Address> addresses = geo.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0){
                    countryCode = addresses.get(0).getCountryCode();
                }
            }
            catch (IOException e){
                StoreUtils.LogError(TAG, "Exception occurs when getting country from location: " + e.getMessage());
            }
        }

        return countryCode;
    }

    private static Location getLastKnownLocation() {
        Location newest;
        try {
            LocationManager locationManager = (LocationManager) DralatecApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getAllProviders();
            newest = null;
            // Keeps the fix with the largest time across all providers, the most recent one;
            // providers with no fix are skipped.
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }
                if (newest == null || location.getTime() > newest.getTime()) {
                    newest = location;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException when location permission is missing, yields
            // null so getCountry falls back to the locale.
            newest = null;
        }

        return newest;
    }
}
