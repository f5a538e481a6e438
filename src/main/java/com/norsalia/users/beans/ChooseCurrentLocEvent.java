package com.norsalia.users.beans;

/**
 * EventBus event: the user picked the current location as the address.
 */
public class ChooseCurrentLocEvent {
}
