/*
 * Read-only page of transaction entries, each with a BigDecimal amount, a createTime string and an
 * isVerify flag.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WalletTransactionBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private BigDecimal amount;
        private String createTime;
        private boolean isVerify;

        public BigDecimal getAmount() { return amount; }
        public String getCreateTime() { return createTime; }
        /**
         * createTime is the only entry field with a setter, so code can replace its text on an
         * existing entry.
         */
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public boolean isVerify() { return isVerify; }
    }
}
