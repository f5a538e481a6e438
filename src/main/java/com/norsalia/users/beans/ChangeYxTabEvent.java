/*
 * Wraps a single YxHomeResult.ResultBean.YxRecommendType, set through the constructor or setter
 * and read back through getYxRecommendType, with no other logic.
 */
package com.norsalia.users.beans;

public class ChangeYxTabEvent {
    private YxHomeResult.ResultBean.YxRecommendType yxRecommendType;

    public ChangeYxTabEvent(YxHomeResult.ResultBean.YxRecommendType yxRecommendType) {
        this.yxRecommendType = yxRecommendType;
    }

    public YxHomeResult.ResultBean.YxRecommendType getYxRecommendType() {
        return yxRecommendType;
    }

    public void setYxRecommendType(YxHomeResult.ResultBean.YxRecommendType yxRecommendType) {
        this.yxRecommendType = yxRecommendType;
    }
}
