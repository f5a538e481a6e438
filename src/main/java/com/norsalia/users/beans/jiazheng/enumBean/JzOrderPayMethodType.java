/*
 * Maps string payment-method codes to enum constants, each with a Chinese display label;
 * fromMethodType walks values() in declaration order and returns the first constant whose id
 * equals the code.
 */
package com.norsalia.users.beans.jiazheng.enumBean;

public enum JzOrderPayMethodType {
    ZHIFUBAOU("1","支付宝"),
    WEIXIN("2","微信"),
    XIAOCHENGXU("5","小程序"),
    ZHANGHUYUE("6","账户余额"),
    ZHANGHUYUEZHIFUBAO("7","账户余额+支付宝"),
    ZHANGHUYUEWEIXIN("8","账户余额+微信"),
    YUEQIANBAO("9","余额+钱包"),
    QIANGBAO("10","钱包");

    private String Name;
    private String id;

    JzOrderPayMethodType(String id,String name) {
        this.Name = name;
        this.id = id;
    }

    //支付方式
    public static JzOrderPayMethodType fromMethodType(String type) {
        for (JzOrderPayMethodType value : values()) {
            // Null or unknown codes, such as "3", match nothing and yield null instead of an
            // exception.
            if(value.getId().equals(type)){
                return value;
            }
        }
        return null;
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
