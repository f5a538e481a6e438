package com.norsalia.users.interfaces;

/**
 * Callbacks of an OkHttpUtils request, on the main thread: start, then one outcome, then end.
 */
public interface OkHttpListener {

    /**
     * Posted to the main thread before the request is queued, so it always runs before the
     * outcome.
     */
    void start();

    /** The answer's whole JSON text, when its resultcode is "0". */
    void success(String response);

    /** The server's resultcode and resultdesc for any other code. */
    void fail(String code, String failInfo);

    /** The server could not be reached or gave no readable answer. */
    void connectFail(String failInfo);

    /**
     * Runs right after the outcome. It never runs for a dropped answer, so a start can go without
     * an end.
     */
    void end();

    void logout();

    /** Whether the answer is still wanted; an unwanted one is dropped, with its end. */
    default boolean wanted() {
        return true;
    }
}
