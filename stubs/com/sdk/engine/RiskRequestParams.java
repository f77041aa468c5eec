// Stand-in for the risk-control engine SDK (com.sdk.engine, not served by any registry): only the members this app calls.
package com.sdk.engine;

public class RiskRequestParams {
    final String ip;
    final String userAccount;
    final int scene;
    final long timeout;

    private RiskRequestParams(Builder builder) {
        ip = builder.ip;
        userAccount = builder.userAccount;
        scene = builder.scene;
        timeout = builder.timeout;
    }

    public static class Builder {
        private String ip;
        private String userAccount;
        private int scene;
        private long timeout;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setUserAccount(String userAccount) {
            this.userAccount = userAccount;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public RiskRequestParams build() {
            return new RiskRequestParams(this);
        }
    }
}
