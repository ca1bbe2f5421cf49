/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.dralatec.store.storefront.events;

public class StorefrontEvents {
}
