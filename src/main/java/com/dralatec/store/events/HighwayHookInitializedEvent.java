/*
 * Bus event carrying a hook's persistent config as JSON, posted after the hook restarts.
 */
package com.dralatec.store.events;

import org.json.JSONObject;

public class HighwayHookInitializedEvent {

    public JSONObject getParams() {
        return mParams;
    }

    public HighwayHookInitializedEvent(JSONObject params) {
        mParams = params;
    }

    JSONObject mParams;
}
