// Stand-in for the risk-control engine SDK (com.sdk.engine, not served by any registry): only the members this app calls.
// With no risk server, an initialised engine answers each request with a fresh random token
// (result code 1100). Before init, no request is started (return code -1, no callback).
package com.sdk.engine;

import android.content.Context;

import java.util.UUID;

public class RiskControlEngine {
    private static final int RESULT_OK = 1100;
    private static AIDParams params;

    private RiskControlEngine() {
    }

    public static int init(Context context, AIDParams aidParams) {
        params = aidParams;
        return 0;
    }

    public static int getToken(RiskRequestParams request, RiskTokenCallback callback) {
        if (params == null) {
            return -1;
        }
        callback.onResult(new RiskInfo(RESULT_OK, UUID.randomUUID().toString()));
        return 0;
    }
}
