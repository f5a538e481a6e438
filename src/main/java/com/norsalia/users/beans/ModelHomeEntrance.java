package com.norsalia.users.beans;

/**
 * A home entrance (category or tip) with a title and a picture.
 */
public class ModelHomeEntrance {
    private String title;
    private String picture;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
