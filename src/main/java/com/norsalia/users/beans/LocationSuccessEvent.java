package com.norsalia.users.beans;

/**
 * EventBus event: the device location has been found.
 */
public class LocationSuccessEvent {
}
