package com.norsalia.users.beans;

/**
 * EventBus event asking to place an order for the checked cart goods.
 */
public class CommitGoods {
}
