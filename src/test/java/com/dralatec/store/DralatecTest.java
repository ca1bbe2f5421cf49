package com.dralatec.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PermissionInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.provider.Settings;

import com.Draririo.Exorcism.Manifest;
import com.dralatec.store.data.ObscuredSharedPreferences;
import com.dralatec.store.hooks.TestHook;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class DralatecTest {

    /** A Geocoder that places positive latitudes in Israel and the rest in Brazil **/
    @Implements(Geocoder.class)
    public static class ShadowLatitudeGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ROOT);
            address.setCountryCode(latitude > 0 ? "IL" : "BR");
            return Collections.singletonList(address);
        }
    }

    private SharedPreferences storePrefs;

    @Before
    public void setUp() {
        TestHook.resetStore();
        storePrefs = DralatecApp.getAppContext().getSharedPreferences("store.prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void hostCreatesDralatecAppFromTheManifest() throws Exception {
        Context context = DralatecApp.getAppContext();

        assertSame(RuntimeEnvironment.getApplication(), context);
        assertEquals(DralatecApp.class, context.getClass());
        assertEquals("com.Draririo.Exorcism", context.getPackageName());
        PermissionInfo c2dMessage = context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, c2dMessage.getProtection());
    }

    @Test
    public void initializeStoresTheKeyObscuredAndRegistersOnTheBus() {
        Dralatec.getInstance().initialize("master-key-1");

        String stored = storePrefs.getString("BB#G77", null);
        assertNotNull(stored);
        assertFalse(stored.contains("master-key-1"));
        assertEquals("master-key-1", new ObscuredSharedPreferences(storePrefs).getString("BB#G77", null));
        BusProvider.getInstance().unregister(Dralatec.getInstance());
    }

    @Test
    public void initializeWithAnEmptyKeyOrAfterStoreControllerRegistersNothing() {
        Dralatec.getInstance().initialize("");
        assertThrows(IllegalArgumentException.class, () -> BusProvider.getInstance().unregister(Dralatec.getInstance()));

        StoreController.getInstance().initialize();
        Dralatec.getInstance().initialize("master-key-1");
        assertEquals("", new ObscuredSharedPreferences(storePrefs).getString("BB#G77", null));
        assertThrows(IllegalArgumentException.class, () -> BusProvider.getInstance().unregister(Dralatec.getInstance()));
    }

    @Test
    public void getMasterKeyReadsTheStoredKey() {
        assertEquals("", Dralatec.getInstance().getMasterKey());

        Dralatec.getInstance().initialize("master-key-1");
        Dralatec.sInstance = null;

        assertEquals("master-key-1", Dralatec.getInstance().getMasterKey());
    }

    @Test
    public void highwayUrlIsTheStoredOverrideElseHighwayUrl() {
        assertEquals(HighwayConfig.HIGHWAY_URL, HighwayConfig.getHighwayUrl());

        new ObscuredSharedPreferences(storePrefs).edit().putString("II#PHW9", "http://127.0.0.1:9/").commit();
        HighwayConfig.cachedHwUrl = "";

        assertEquals("http://127.0.0.1:9/", HighwayConfig.getHighwayUrl());
    }

    @Test
    public void defaultHighwayJSONNeedsTheMasterKey() throws Exception {
        assertNull(HighwayUtils.generateDefaultHighwayJSON());

        Settings.Secure.putString(DralatecApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Dralatec.getInstance().initialize("master-key-1");
        JSONObject json = HighwayUtils.generateDefaultHighwayJSON();

        assertEquals("master-key-1", json.getString("masterKey"));
        assertEquals("android", json.getString("platform"));
        assertEquals("device-1", json.getString("deviceId"));
        assertEquals("US", json.getString("countryCode"));
        assertEquals(Dralatec.HIGHWAY_VERSION, json.getInt("hwVersion"));
        assertEquals(System.currentTimeMillis(), json.getLong("timeMillis"), 60000);
    }

    @Test
    @Config(shadows = ShadowLatitudeGeocoder.class)
    public void countryIsTheNewestLocationsElseTheLocales() {
        assertEquals("US", HighwayUtils.getCountry());

        LocationManager locationManager = (LocationManager) DralatecApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(31, 2000));
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(-10, 1000));

        assertEquals("IL", HighwayUtils.getCountry());
    }

    private static Location location(double latitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setTime(time);
        return location;
    }

    @Test
    public void helpersConvertAndParse() throws Exception {
        assertEquals(12, HighwayUtils.parseWithDefault("12", 0));
        assertEquals(7, HighwayUtils.parseWithDefault("abc", 7));

        HashMap<String, Object> map = HighwayUtils.JSONObjectToHashMap(new JSONObject("{\"a\":1,\"b\":{\"c\":true}}"));
        assertEquals("1", map.get("a"));
        assertEquals("{\"c\":true}", map.get("b"));

        assertEquals(Arrays.asList("x", "2"), HighwayUtils.JSONArrayToStringList(new JSONArray("[\"x\",2]")));
    }

    @Test
    public void asyncTaskExecuteRunsTheTaskWithPhaseAndParams() throws Exception {
        AsyncTask<Object, Void, String> withArguments = new ArgumentsTask();
        AsyncTask<Object, Void, String> withoutArguments = new ArgumentsTask();

        HighwayUtils.asyncTaskExecute(withArguments, "phase", "params");
        HighwayUtils.asyncTaskExecute(withoutArguments);

        assertEquals("[phase, params]", withArguments.get(5, TimeUnit.SECONDS));
        assertEquals("[]", withoutArguments.get(5, TimeUnit.SECONDS));
    }

    static class ArgumentsTask extends AsyncTask<Object, Void, String> {
        @Override
        protected String doInBackground(Object... arguments) {
            return Arrays.toString(arguments);
        }
    }
}
