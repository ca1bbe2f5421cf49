package com.amazon.ags.client;

/**
 * Stand-in for Amazon's JSONRequest, which no registry serves. The project calls none of its
 * members; it is only handed to com.amazon.ags.html5.service.d.
 */
public class JSONRequest {
}
