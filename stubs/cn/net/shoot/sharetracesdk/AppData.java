// Stand-in for the ShareTrace install-attribution SDK (not served by any registry): only the members this app calls.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private String paramsData;

    public String getParamsData() {
        return paramsData;
    }
}
