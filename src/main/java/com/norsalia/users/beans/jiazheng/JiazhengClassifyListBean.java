/*
 * Describes one category entry with typeId, typeName, classifyImg and totalRecord, all Strings, on
 * top of what ResultBean provides. Each value can be changed later through its setter.
 */
package com.norsalia.users.beans.jiazheng;

import com.norsalia.users.beans.ResultBean;

public class JiazhengClassifyListBean extends ResultBean {

    private String typeId;

    private String typeName;

    private String classifyImg;

    private String totalRecord;

    /**
     * Declaring this constructor removes the implicit no-arg one, so every instance is created
     * with all four values, given in the order typeId, typeName, classifyImg, totalRecord.
     */
    public JiazhengClassifyListBean(String typeId, String typeName,String classifyImg,String totalRecord){
        this.typeId = typeId;
        this.typeName = typeName;
        this.classifyImg = classifyImg;
        this.totalRecord = totalRecord;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getClassifyImg() {
        return classifyImg;
    }

    public void setClassifyImg(String classifyImg) {
        this.classifyImg = classifyImg;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }
}
