package com.norsalia.users.beans;

/**
 * EventBus event asking the housekeeping tab screen to finish.
 */
public class FinishActEvent {
}
