package com.norsalia.users.beans;

/**
 * EventBus event asking the youxuan cart page to show the pickup point address.
 */
public class ShowZtdBean {
}
