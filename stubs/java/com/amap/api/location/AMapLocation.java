// Stand-in for AMap location's AMapLocation (com.amap.api.location), which the registry does not serve.
package com.amap.api.location;

import android.location.Location;

/**
 * A device location with its street address, nearest POI and district; latitude and longitude
 * come from {@link Location}.
 */
public class AMapLocation extends Location {

    private String address;
    private String poiName;
    private String adCode;
    private String district;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
