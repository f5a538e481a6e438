package com.norsalia.users.beans;

/**
 * Response of the youxuan home (only the recommend type is used).
 */
public class YxHomeResult {

    /** The result. */
    public static class ResultBean {

        /** A recommend type (tab) of the youxuan home. */
        public static class YxRecommendType {
        }
    }
}
