/*
 * Fixed set of order filters, each pairing a query code from "0" to "4" with a display label.
 */
package com.norsalia.users.beans.jiazheng;

public enum JiazhengOrderType {

    ALL("0","全部"), //全部
    WAIT_PAY("1","待支付"),     //待支付
    WAIT_SERVE("2","待服务"), //待服务
    WAIT_ACCEPT("3","待验收"), //待验收
    WAIT_REFUND("4","待退款");  //待退款

    private String queryType;
    private String typeName;

    JiazhengOrderType(String queryType, String typeName) {
        this.queryType = queryType;
        this.typeName = typeName;
    }
    public String getQueryType() {
        return queryType;
    }
    /**
     * The setters change the enum constant itself, and constants are shared singletons, so a new
     * value is seen everywhere that constant is used.
     */
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
    public String getTypeName() {
        return typeName;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


}
