package com.norsalia.users.beans;

/**
 * EventBus event asking to clear the invalid goods from the youxuan cart.
 */
public class DeleteShopCarShixiaoGoodsBean {
}
