package com.norsalia.users.adapters.Jiazheng;

/**
 * Order-row action that needs the goods and sku as well (pay, refund, accept, comment, reorder).
 */
public interface CustomerServiceClickListener {
    /**
     * orderStatus picks the action; goodsId and skuId are carried for the actions that reopen the
     * goods.
     */
    void onClick(String orderStatus, String orderId, String orderCode, String goodsId, String skuId);
}
