// Plain stand-in for the real Google Play Billing Library (com.android.billingclient:billing), which is
// not served here. It holds only the members this app calls and never talks to Google Play.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {}

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}
