// Stand-in for the risk-control engine SDK (com.sdk.engine, not served by any registry): only the members this app calls.
package com.sdk.engine;

public interface IDParams {
    String getOaid();
}
