package com.norsalia.users.beans;

/**
 * EventBus event asking the youxuan cart page to reload its list.
 */
public class RefreshShopCarList {
}
