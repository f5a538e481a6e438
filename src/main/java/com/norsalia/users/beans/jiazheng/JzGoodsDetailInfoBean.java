/*
 * Models the housekeeping goods detail reply: the base envelope plus a Result with the goods
 * fields and two lists, SKUs and guarantee entries. Result, SkuList and DeclarecfgList all
 * implement Serializable along with the outer class, so the tree can go through Java serialization
 * as long as the lists held are serializable. The only logic is in SkuList.getCheckStatus, which
 * turns an unset state into "0", so callers can compare with "1" and "0" without a null check.
 * Selection is local: setCheckStatus changes the SKU object itself, so every holder of that object
 * sees it.
 */
package com.norsalia.users.beans.jiazheng;

import com.norsalia.users.beans.ResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Response of a housekeeping goods detail.
 */
public class JzGoodsDetailInfoBean extends ResultBean implements Serializable {
    /**
     * Named Result rather than ResultBean, so it does not clash with the imported base class.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /** The result: the goods, its SKUs, guarantees, agreement (HTML) and review count. */
    public static class Result implements Serializable {
        /**
         * skuList and declarecfgList are null until set; code that loops over them must check for
         * null, or a reply without these keys will make it throw.
         */
        private List<SkuList> skuList;
        private List<DeclarecfgList> declarecfgList;
        private String typeId;
        private String name;
        private String serverDesc;
        /**
         * price, unit, maxFanyong and discount are all strings; numeric work on them needs a
         * parse, and a missing value is null.
         */
        private String price;
        private String unit;
        private String maxFanyong;
        private String discount;
        /**
         * agreement is stored as given; nothing here strips or checks its markup.
         */
        private String agreement;
        /**
         * evaluateCount is a string, so showing it as text needs no conversion but sorting or
         * comparing does.
         */
        private String evaluateCount;

        public List<SkuList> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuList> skuList) {
            this.skuList = skuList;
        }

        public List<DeclarecfgList> getDeclarecfgList() {
            return declarecfgList;
        }

        public void setDeclarecfgList(List<DeclarecfgList> declarecfgList) {
            this.declarecfgList = declarecfgList;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getServerDesc() {
            return serverDesc;
        }

        public void setServerDesc(String serverDesc) {
            this.serverDesc = serverDesc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMaxFanyong() {
            return maxFanyong;
        }

        public void setMaxFanyong(String maxFanyong) {
            this.maxFanyong = maxFanyong;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getEvaluateCount() {
            return evaluateCount;
        }

        public void setEvaluateCount(String evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        /** One SKU; checkStatus "1" is selected, unset reads "0". */
        public static class SkuList implements Serializable {
            private String skuId;
            private String item;
            private String spec;
            /**
             * Each SKU has its own price and unit, separate from the goods-level ones; nothing
             * here ties them together.
             */
            private String price;
            private String unit;
            private String checkStatus;

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCheckStatus() {
                // Example: a SKU fresh from the reply has checkStatus null and reads "0"; after
                // setCheckStatus("1") it reads "1"; setCheckStatus(null) makes it read "0" again.
                return checkStatus == null ? "0" : checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }
        }

        /** One guarantee: title and content. */
        public static class DeclarecfgList implements Serializable {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
