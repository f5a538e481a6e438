package com.norsalia.users.event;

/**
 * EventBus event selecting a review filter: -1 all, 1 good, 2 medium, 3 bad, 4 with pictures.
 */
public class MoveEvent {
    /**
     * Public and mutable; receivers read it directly.
     */
    public int type;

    /**
     * Any int is accepted; values outside the listed ones aren't rejected.
     */
    public MoveEvent(int type) {
        this.type = type;
    }
}
