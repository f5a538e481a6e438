package com.norsalia.users.beans;

/**
 * EventBus event asking the youxuan screen to show the tab at pos.
 */
public class ShowFragmentWithPos {
    /**
     * No range check here. A pos outside the tabs is passed on unchanged.
     */
    private final int pos;

    public ShowFragmentWithPos(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
