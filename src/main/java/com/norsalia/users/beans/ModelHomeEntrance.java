package com.norsalia.users.beans;

/**
 * A home entrance (category or tip) with a title, a picture and the type it opens.
 */
public class ModelHomeEntrance {
    private String title;
    private String picture;
    /**
     * typeId is what the entrance opens. title and picture are what it shows.
     */
    private String typeId;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
