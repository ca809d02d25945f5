/*
 * An outer holder whose only content is the nested OrderInfoBean. The nested bean has getters
 * only, so its fields stay null unless deserialization fills them.
 */
package com.welsaro.bfq.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Holder of the created-order bean.
 */
public class OrderInofBean {

    /** A created order: the Alipay order string or the WeChat pay request fields. */
    public static class OrderInfoBean {
        private String orderString;
        /**
         * These seven values are the WeChat pay request fields, each read through its own getter.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The JSON key is "package", which is a Java keyword, so Gson maps it onto the field
         * packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getOrderString() {
            return orderString;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
