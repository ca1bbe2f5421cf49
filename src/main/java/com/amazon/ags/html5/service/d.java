package com.amazon.ags.html5.service;

import com.amazon.ags.client.JSONRequest;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface d
{
    /**
     * Handles the given request asynchronously.
     */
    public void handleRequestAsync(JSONRequest request);
}
