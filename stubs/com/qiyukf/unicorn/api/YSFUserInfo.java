// Stand-in for the Qiyu customer-service SDK (not served by any registry): only the members this app calls.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** Extra user fields as a JSON array. */
    public String data;
}
