/*
 * Wraps a list of SettingBean entries, each a flat record of four strings: a name, a discount,
 * content and an end time, all stored without parsing.
 */
package com.norsalia.users.beans.purses;

import java.io.Serializable;
import java.util.List;

public class PursesPayDiscountSettingListBean implements Serializable {
    /**
     * Null until setList is called; the getter returns this same list, so edits made through it
     * change the bean.
     */
    private List<SettingBean> list;

    public List<SettingBean> getList() {
        return list;
    }

    public void setList(List<SettingBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries need no outer bean; its discount, content and end-time fields line
     * up with one _dis, _content and _end_time triple of PursesConfigBean.Result, plus a name.
     */
    public static class SettingBean {
        private String settingName;
        private String settingDiscount;
        private String settingContent;
        private String settingEndTime;

        public String getSettingName() {
            return settingName;
        }

        public void setSettingName(String settingName) {
            this.settingName = settingName;
        }

        public String getSettingDiscount() {
            return settingDiscount;
        }

        public void setSettingDiscount(String settingDiscount) {
            this.settingDiscount = settingDiscount;
        }

        public String getSettingContent() {
            return settingContent;
        }

        public void setSettingContent(String settingContent) {
            this.settingContent = settingContent;
        }

        public String getSettingEndTime() {
            return settingEndTime;
        }

        public void setSettingEndTime(String settingEndTime) {
            this.settingEndTime = settingEndTime;
        }
    }
}
