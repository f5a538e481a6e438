package com.norsalia.users.beans;

/**
 * EventBus event: one more of the goods was added in the cart (count already changed).
 */
public class YxAddClickBean {
    /**
     * The bean's count has already been raised when this is posted, so a handler must not add one
     * again.
     */
    private final YxGoodsListBean bean;

    public YxAddClickBean(YxGoodsListBean bean) {
        this.bean = bean;
    }

    public YxGoodsListBean getBean() {
        return bean;
    }
}
