/*
 * String names for store events: market and item purchases, refunds, equipping and upgrading
 * goods, balance changes, hooks, initialization, opening and closing the store, and unexpected
 * errors.
 */
package com.dralatec.store.fastlane;

public class FastlaneEvents {

    /**
     * Event name constants
     */
    public static final String EVENT_MARKET_PURCHASE_STARTED = "market_purchase_start";
    public static final String EVENT_MARKET_PURCHASE = "market_purchase";
    public static final String EVENT_MARKET_PURCHASE_CANCELLED = "market_purchase_cancel";
    public static final String EVENT_MARKET_REFUND = "market_refund";

    public static final String EVENT_ITEM_PURCHASE_STARTED = "item_purchase_start";
    public static final String EVENT_ITEM_PURCHASE = "item_purchase";

    /**
     * Good events use a g_ prefix and currency balance events a c_ prefix in their values.
     */
    public static final String EVENT_GOOD_EQUIPPED = "g_equipped";
    public static final String EVENT_GOOD_UNEQUIPPED = "g_unequipped";
    public static final String EVENT_GOOD_UPGRADE = "g_upgrade";

    public static final String EVENT_GOOD_BALANCE_CHANGED = "g_balance_changed";
    public static final String EVENT_CURRENCY_BALANCE_CHANGED = "c_balance_changed";

    /**
     * These values hold only names and are never sent by this class; code elsewhere must pass them
     * wherever an event name is expected.
     */
    public static final String EVENT_HOOK_INITIALIZED = "hook_initialized";
    public static final String EVENT_HOOK_INITIATED = "hook_initiated";

    public static final String EVENT_SC_INITIALIZED = "sc_init";

    public static final String EVENT_OPENING_STORE = "store_open";
    public static final String EVENT_CLOSING_STORE = "store_close";
    public static final String EVENT_UNEXPECTED_ERROR = "unexpected_err";
}
