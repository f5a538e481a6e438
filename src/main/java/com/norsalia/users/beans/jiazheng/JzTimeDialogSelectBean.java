package com.norsalia.users.beans.jiazheng;

/**
 * A time cell of the add-to-cart dialog; checkStatus "1" selected, unset reads "0".
 */
public class JzTimeDialogSelectBean {
    private String time;
    private String checkStatus;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCheckStatus() {
        // A cell never given a status reads as unselected "0", so callers can compare the text
        // without a null check.
        return checkStatus == null ? "0" : checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
