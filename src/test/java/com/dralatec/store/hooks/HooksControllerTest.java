package com.dralatec.store.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.dralatec.store.BusProvider;
import com.dralatec.store.events.HighwayHookInitializedEvent;
import com.dralatec.store.events.HighwayHookInitiatedEvent;
import com.dralatec.store.events.HighwayHookOpCompletedEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HooksControllerTest {

    /** An app's subscriber **/
    public static class Subscriber {
        final List<Object> events = new ArrayList<Object>();

        @Subscribe
        public void onInitialized(HighwayHookInitializedEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onInitiated(HighwayHookInitiatedEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onOpCompleted(HighwayHookOpCompletedEvent event) {
            events.add(event);
        }
    }

    private final Subscriber subscriber = new Subscriber();

    @Before
    public void setUp() {
        TestHook.resetStore();
        BusProvider.getInstance().register(subscriber);
    }

    @Test
    public void initializeAddsRestartsAndAnnouncesTheGivenHooksOnFirstRun() throws Exception {
        HooksController.initialize(Arrays.<IStoreHook>asList(new TestHook("a"), new TestHook("b")));

        assertEquals(Arrays.asList("a", "b"), HooksController.hooksProvidersNames());
        assertEquals(Arrays.asList("a restart", "b restart"), TestHook.calls);
        assertEquals(2, subscriber.events.size());
        HighwayHookInitializedEvent event = (HighwayHookInitializedEvent) subscriber.events.get(0);
        assertEquals("a", event.getParams().getString("provider"));
        assertEquals("TestHook", event.getParams().getString("dralatecHookClassName"));
    }

    @Test
    public void initializeRestartsTheStoredHooksInsteadOfTheGivenOnes() {
        HooksController.initialize(Collections.<IStoreHook>singletonList(new TestHook("a")));
        TestHook.calls.clear();
        subscriber.events.clear();

        HooksController.initialize(Collections.<IStoreHook>singletonList(new TestHook("c")));

        assertEquals(Collections.singletonList("a"), HooksController.hooksProvidersNames());
        assertEquals(Collections.singletonList("a restart"), TestHook.calls);
        assertEquals(1, subscriber.events.size());
    }

    @Test
    public void storedHooksAreRebuiltWithTheirConfig() {
        TestHook hook = new TestHook("a");
        hook.config.put("url", "https://a.example/");
        HooksController.initialize(Collections.<IStoreHook>singletonList(hook));

        TestHook rebuilt = (TestHook) HooksController.createHook("a");
        assertNotSame(hook, rebuilt);
        assertEquals(hook.config, rebuilt.config);
        assertEquals(hook.config, ((TestHook) HooksController.getAllHooks().get(0)).config);
        assertNull(HooksController.createHook("unknown"));
    }

    @Test
    public void runHookActionRunsTheStoredHookAndAnnouncesIt() throws Exception {
        HooksController.initialize(Collections.<IStoreHook>singletonList(new TestHook("a")));
        HashMap<String, Object> extras = new HashMap<String, Object>();
        extras.put("item", "sword");

        HooksController.runHookAction("redeem", "a", extras);
        HooksController.runHookAction("redeem", "unknown", extras);

        assertEquals(Arrays.asList("a restart", "a redeem"), TestHook.calls);
        assertEquals(3, subscriber.events.size());
        HighwayHookInitiatedEvent event = (HighwayHookInitiatedEvent) subscriber.events.get(2);
        assertEquals("sword", event.getParams().getString("item"));
    }

    @Test
    public void addAndRestartStoreHookBuildsTheHookItsConfigNames() {
        HashMap<String, Object> config = new HashMap<String, Object>();
        config.put("dralatecHookClassName", "TestHook");
        config.put("provider", "m");
        HooksController.addAndRestartStoreHook(config);

        config.put("dralatecHookClassName", "NoSuchHook");
        config.put("provider", "n");
        HooksController.addAndRestartStoreHook(config);

        assertEquals(Collections.singletonList("m"), HooksController.hooksProvidersNames());
        assertEquals(Collections.singletonList("m restart"), TestHook.calls);
    }

    @Test
    public void removeHookFromDBDropsTheProviderAndItsConfig() {
        HooksController.initialize(Arrays.<IStoreHook>asList(new TestHook("a"), new TestHook("b")));

        HooksController.removeHookFromDB("a");

        assertEquals(Collections.singletonList("b"), HooksController.hooksProvidersNames());
        assertNull(HooksController.createHook("a"));
    }

    @Test
    public void hookEventsReachTheAppsSubscribers() {
        HooksController.initialize(Collections.<IStoreHook>singletonList(new TestHook("a")));
        HooksController.runHookAction("redeem", "a", new HashMap<String, Object>());

        assertEquals(3, subscriber.events.size());
        assertEquals(HighwayHookInitializedEvent.class, subscriber.events.get(0).getClass());
        HighwayHookOpCompletedEvent completed = (HighwayHookOpCompletedEvent) subscriber.events.get(1);
        assertEquals("a", completed.getProvider());
        assertEquals(HighwayHookInitiatedEvent.class, subscriber.events.get(2).getClass());
    }
}
