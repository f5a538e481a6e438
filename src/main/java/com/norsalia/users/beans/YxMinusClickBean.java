package com.norsalia.users.beans;

/**
 * EventBus event: one fewer of the goods in the cart (count already changed).
 */
public class YxMinusClickBean {
    /**
     * The bean's count has already been lowered when this is posted, so a handler must not
     * subtract one again.
     */
    private final YxGoodsListBean bean;

    public YxMinusClickBean(YxGoodsListBean bean) {
        this.bean = bean;
    }

    public YxGoodsListBean getBean() {
        return bean;
    }
}
