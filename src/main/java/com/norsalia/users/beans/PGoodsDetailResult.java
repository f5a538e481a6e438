package com.norsalia.users.beans;

/**
 * Response of a pintuan goods detail (only the spec type is used).
 */
public class PGoodsDetailResult {

    /** The result. */
    public static class PGoodsDetailBean {

        /** The goods info. */
        public static class GoodsInfoBean {

            /** One spec of the goods. */
            public static class SpecListBean {
            }
        }
    }
}
