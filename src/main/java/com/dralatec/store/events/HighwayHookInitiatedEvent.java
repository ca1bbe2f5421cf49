/*
 * Bus event carrying a hook action's extra details as JSON, posted after the action runs.
 */
package com.dralatec.store.events;

import org.json.JSONObject;

public class HighwayHookInitiatedEvent {

    public JSONObject getParams() {
        return mParams;
    }

    public HighwayHookInitiatedEvent(JSONObject params) {
        mParams = params;
    }

    JSONObject mParams;
}
