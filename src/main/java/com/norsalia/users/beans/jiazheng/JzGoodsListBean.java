package com.norsalia.users.beans.jiazheng;

/**
 * Housekeeping goods list holder (no members are used).
 */
public class JzGoodsListBean {
}
