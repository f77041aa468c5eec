// Stand-in for the risk-control engine SDK (com.sdk.engine, not served by any registry): only the members this app calls.
package com.sdk.engine;

public class AIDParams {
    IDParams idParams;

    public void setIDParams(IDParams idParams) {
        this.idParams = idParams;
    }
}
