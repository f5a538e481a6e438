/*
 * Lists order statuses as enum constants, each pairing a string code from "1" to "9" with a
 * Chinese label; unlike the payment-method enum it offers no lookup from a code back to a
 * constant.
 */
package com.norsalia.users.beans.jiazheng.enumBean;

public enum JzOrderStatusType {
    DAIZHIFU("1", "待支付"),
    DAIFENPEI("2", "待分配"),
    DAIFUWU("3", "待服务"),
    DAIYANSHOU("4", "待验收"),
    YIWANCHENG("5", "已完成"),
    YIQUXIAO("6","已取消"),
    DAITUIKUAN("7","待退款"),
    YITUIKUAN("8","已退款"),
    DAIZHIFUSHANGJIEDAN("9","待服务商接单");

    private String Name;
    private String id;

    JzOrderStatusType(String id, String name) {
        this.Name = name;
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
