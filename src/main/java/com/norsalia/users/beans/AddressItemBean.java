/*
 * Plain holder with a getter and a setter for each field; being Serializable lets it be put in a
 * Bundle or an Intent extra and passed between screens.
 */
package com.norsalia.users.beans;

import java.io.Serializable;

/**
 * A chosen service address with its coordinates and area; a saved address also has its contact
 * and house number.
 */
public class AddressItemBean implements Serializable {
    private String address;
    private String lbsName;
    /**
     * The coordinates are 0.0 until they are set.
     */
    private double latitude;
    private double longitude;
    private String areaCode;
    private String areaName;
    /**
     * contactName, contactPhone and houseNumber stay null for a plain location; JzAddressAdapter
     * checks contactName and houseNumber for null to decide what to show.
     */
    private String contactName;
    private String contactPhone;
    private String houseNumber;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLbsName() {
        return lbsName;
    }

    public void setLbsName(String lbsName) {
        this.lbsName = lbsName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }
}
