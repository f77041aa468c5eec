// Stand-in for the risk-control engine SDK (com.sdk.engine, not served by any registry): only the members this app calls.
package com.sdk.engine;

public class RiskInfo {
    private final int resultCode;
    private final String token;

    RiskInfo(int resultCode, String token) {
        this.resultCode = resultCode;
        this.token = token;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getToken() {
        return token;
    }
}
