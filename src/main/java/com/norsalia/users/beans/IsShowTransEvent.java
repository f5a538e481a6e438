package com.norsalia.users.beans;

/**
 * EventBus event telling the housekeeping tab screen whether the status bar is transparent.
 */
public class IsShowTransEvent {
    /**
     * true means the status bar is transparent, false that it is not.
     */
    private final boolean show;

    public IsShowTransEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
