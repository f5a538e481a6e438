package com.norsalia.users.beans;

import com.amap.api.services.core.PoiItem;

/**
 * EventBus event carrying the POI picked in the address search.
 */
public class ChoosePoiEvent {
    /**
     * Stored as given. The constructor accepts a null POI without any check.
     */
    private final PoiItem poiItem;

    public ChoosePoiEvent(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
