// Stand-in for the ShareTrace install-attribution SDK (not served by any registry): only the members this app calls.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String msg);
}
