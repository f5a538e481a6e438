package com.norsalia.users;

/**
 * Build constants: the per-store thresholds below which the launcher shows the review home.
 */
public final class BuildConfig {
    public static final int HAIWEI_REVIEW_NUM = 1;
    public static final int MEIZU_REVIEW_NUM = 1;
    public static final int OPPO_REVIEW_NUM = 1;
    public static final int XIAOMI_REVIEW_NUM = 1;
    public static final int VIVO_REVIEW_NUM = 1;
}
