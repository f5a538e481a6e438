package com.norsalia.users.beans;

/**
 * EventBus event carrying a saved address picked from the address list.
 */
public class ChooseAddressAreaEvent {
    /**
     * Stored as given, not copied. The bean has setters, so later changes to it show through this
     * event.
     */
    private final AddressItemBean addressItemBean;

    public ChooseAddressAreaEvent(AddressItemBean addressItemBean) {
        this.addressItemBean = addressItemBean;
    }

    public AddressItemBean getAddressItemBean() {
        return addressItemBean;
    }
}
