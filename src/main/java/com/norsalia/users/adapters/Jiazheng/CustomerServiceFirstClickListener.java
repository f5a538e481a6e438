package com.norsalia.users.adapters.Jiazheng;

/**
 * Order-row action on the order alone (cancel, contact the platform, add a review).
 */
public interface CustomerServiceFirstClickListener {
    /**
     * orderStatus picks the action; nothing beyond the order's ids is needed.
     */
    void onClick(String orderStatus, String orderId, String orderCode);
}
