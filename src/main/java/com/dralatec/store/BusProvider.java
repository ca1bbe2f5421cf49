package com.dralatec.store;

import com.squareup.otto.Bus;

/**
 * The one bus that all store code posts on and registers with.
 */
public class BusProvider {

    public static Bus getInstance() {
        return sBus;
    }

    private BusProvider() { }

    private static Bus sBus = new Bus();
}
