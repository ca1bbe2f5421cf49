package com.dralatec.store.hotlanes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dralatec.store.Dralatec;
import com.dralatec.store.DralatecApp;
import com.dralatec.store.StoreController;
import com.dralatec.store.data.ObscuredSharedPreferences;
import com.dralatec.store.hooks.HooksController;
import com.dralatec.store.hooks.IStoreHook;
import com.dralatec.store.hooks.TestHook;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The Highway sync as an app starts it, against the Highway stand-in in stubs/, which keeps the
 * hooks "first" and "second" for the master key "K".
 */
@RunWith(RobolectricTestRunner.class)
public class HotlanesPoliceTest {

    private Process highway;
    private String highwayUrl;

    @Before
    public void setUp() throws Exception {
        TestHook.resetStore();
        highway = new ProcessBuilder("python3", "stubs/highway_server.py", "0", "src/test/resources/highway-hooks.json")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        highwayUrl = "http://127.0.0.1:" + new BufferedReader(new InputStreamReader(highway.getInputStream())).readLine() + "/";
    }

    @After
    public void tearDown() {
        highway.destroy();
    }

    private void startAppWithKey(String masterKey) {
        HooksController.initialize(Collections.<IStoreHook>singletonList(new TestHook("old")));
        Dralatec.getInstance().initialize(masterKey);
        new ObscuredSharedPreferences(DralatecApp.getAppContext().getSharedPreferences("store.prefs", Context.MODE_PRIVATE))
                .edit().putString("II#PHW9", highwayUrl).commit();
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);

        StoreController.getInstance().initialize();

        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void syncReplacesTheStoredHooksWithHighwaysAnswer() {
        startAppWithKey("K");

        assertEquals(Arrays.asList("first", "second"), HooksController.hooksProvidersNames());
        assertEquals("https://first.example/", ((TestHook) HooksController.createHook("first")).state().get("url"));
    }

    @Test
    public void syncWithAKeyHighwayRefusesChangesNothing() {
        startAppWithKey("unknown");

        assertEquals(Collections.singletonList("old"), HooksController.hooksProvidersNames());
    }
}
