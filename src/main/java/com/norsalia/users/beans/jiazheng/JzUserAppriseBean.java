/*
 * Holds one user review of a housekeeping service as plain getter and setter fields. It implements
 * Serializable, so a whole review, picture list included, can be put into an Intent or Bundle
 * extra. Nothing here checks or converts its values.
 */
package com.norsalia.users.beans.jiazheng;

import java.io.Serializable;
import java.util.List;

/**
 * One user review of a housekeeping service.
 */
public class JzUserAppriseBean implements Serializable {
    /**
     * Every field is held as text as received. A field stays null until its setter is called, and
     * no getter swaps in a default.
     */
    private String userId;
    private String nickname;
    private String headPortrait;
    private String content;
    private String addTime;
    private String spec;
    /**
     * Picture addresses attached to the review. This may be null or empty for a review without
     * pictures, so readers should check before iterating.
     */
    private List<String> pictureList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
