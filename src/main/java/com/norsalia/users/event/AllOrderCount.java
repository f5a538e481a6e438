package com.norsalia.users.event;

/**
 * EventBus event carrying the order counts for the all-orders page.
 */
public class AllOrderCount {
}
