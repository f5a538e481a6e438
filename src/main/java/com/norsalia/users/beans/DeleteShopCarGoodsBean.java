package com.norsalia.users.beans;

import java.util.List;

/**
 * EventBus event asking to delete these goods from the youxuan cart.
 */
public class DeleteShopCarGoodsBean {
    /**
     * The list is kept by reference, so later changes by the sender show through getList().
     */
    private final List<YxGoodsListBean> list;

    public DeleteShopCarGoodsBean(List<YxGoodsListBean> list) {
        this.list = list;
    }

    public List<YxGoodsListBean> getList() {
        return list;
    }
}
