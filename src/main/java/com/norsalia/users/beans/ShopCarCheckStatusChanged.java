package com.norsalia.users.beans;

/**
 * EventBus event: the checked goods in the youxuan cart changed.
 */
public class ShopCarCheckStatusChanged {
}
