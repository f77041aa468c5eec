// Stand-in for the ShareTrace install-attribution SDK (not served by any registry): only the members this app calls.
// There is no attribution server, so no install is ever traced to a shared link: getInstallTrace
// reports onError.
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public class ShareTrace {
    private static final int ERROR_NOT_INIT = -1;
    private static final int ERROR_NO_TRACE = -2;
    private static boolean initialized;

    private ShareTrace() {
    }

    public static void init(Application application) {
        initialized = true;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (!initialized) {
            listener.onError(ERROR_NOT_INIT, "ShareTrace is not initialised");
        } else {
            listener.onError(ERROR_NO_TRACE, "no install trace");
        }
    }
}
