package com.dralatec.store.events;

/**
 * Posted by StoreController when it has finished initializing.
 */
public class StoreControllerInitializedEvent {
}
